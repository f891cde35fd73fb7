/*
 * Sends join points to static methods of a generated mapping class, which it finds by reflection
 * under the name "mock_" plus the annotation's id. mockJoinPoint puts the annotation in a shared
 * in-progress set for the length of the call. It then builds an argument list of the join point's
 * target, a response code and the join point's own arguments, and invokes the static mapping
 * method with it.
 */
package jp.co.valvilio.sdtd.mock.aop;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.sdtd.mock.MockManager;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.mock.annotation.Mock;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Dispatches mocked join points to the generated mapping class.
 */
public class MockAspectHelper {

    /**
     * AspectJ pointcut that matches the execution of any method carrying the Mock annotation.
     */
    public final static String POINTCUT_METHOD = "execution(@jp.co.valvilio.sdtd.mock.annotation.Mock * *(..))";

    /**
     * AspectJ pointcut that matches writes to any field carrying the Mock annotation.
     */
    public static final String POINTCUT_FIELD_SETTER = "set(@jp.co.valvilio.sdtd.mock.annotation.Mock * *)";

    private final static short UNDEFINED = -1;

    private static final String MAPPING_CLASS = "jp.co.valvilio.sdtd.mock.MockMapping";

    private static final String LOG_TAG = "MockAspectHelper";

    /**
     * Single shared instance, since the constructor is private.
     */
    public static final MockAspectHelper INSTANCE = new MockAspectHelper();

    public static boolean DEBUG = false;

    /**
     * Holds the Mock annotations whose mapping method is being invoked right now; mockJoinPoint
     * adds and removes each entry around the reflective call.
     */
    private Set<Mock> mMockInExecution = new HashSet<>();

    private MockAspectHelper() {

    }

    // looks up the generated "mock_<id>" method on the mapping class
    private Method getImplMethod(String methodId) {
        try {

            // Class.forName throws ClassNotFoundException when the generated class is absent; the
            // catch below turns that into an AssertionError.
            Class<?> mapping = Class.forName(MAPPING_CLASS);
            String methodName = getMethodName(methodId);
            // Only the name is compared, so if there are several overloads the first one returned
            // by getDeclaredMethods wins, and that order is not specified.
            for (Method method : mapping.getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    return method;
                }
            }

            // Reached only when no declared method has the expected name; as an AssertionError it
            // is not caught by ordinary catch(Exception) blocks.
            throw new AssertionError(String.format("Method '%s' not found on %s. Make sure annotation" +
                            " processing is setup and the class is generated properly", methodName,
                    MAPPING_CLASS));

        } catch (ClassNotFoundException e) {
            throw new AssertionError(String.format("Class '%s' not found. It seems annotation " +
                            "processing not properly set up (of failed). Check library readme for details on" +
                            " how to setup annotation processing.", MAPPING_CLASS));
        }
    }

    private String getMethodName(String mockId) {
        // For example, id "login" gives "mock_login".
        return "mock_" + mockId;
    }

    private MockService getMockService() {
        return MockManager.INSTANCE.getMockService();
    }

    /**
     * Quotes every non-null element and writes nulls bare: {"a", null, 3} with ", " gives 'a',
     * null, '3'; the divider goes before every element except the first.
     */
    private String join(Object[] array, String divider) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Object element : array) {
            if (index != 0) {
                sb.append(divider);
            }
            if (element == null) {
                sb.append("null");
            } else {
                sb.append("'");
                sb.append(String.valueOf(element));
                sb.append("'");
            }
            index++;
        }
        return sb.toString();
    }

    private Object mockJoinPoint(ProceedingJoinPoint marker, Mock unMockableMock, short responseCode) throws Throwable {
        // The entry is added before the try, so the finally block removes it even when the lookup
        // or the invocation throws.
        mMockInExecution.add(unMockableMock);
        try {
            String id = unMockableMock.id();
            marker.getSignature();

            // the mapping method receives the target, the response code and the original arguments
            List<Object> args = new ArrayList<>();
            // The mapping method must take parameters in this order: target, response code, then
            // the join point's original arguments; the target is null for static join points.
            args.add(marker.getTarget());
            // The short is autoboxed to Short, and Method.invoke unboxes it again for a short
            // parameter on the mapping method.
            args.add(responseCode);
            args.addAll(Arrays.asList(marker.getArgs()));

            Method implementation = getImplMethod(id);
            // Static call with a null receiver; an exception thrown inside the mapping method
            // reaches the caller wrapped in InvocationTargetException.
            return implementation.invoke(null, args.toArray());
        }
        finally {
            mMockInExecution.remove(unMockableMock);
        }
    }

    public Object executeJoinPoint(ProceedingJoinPoint marker) throws Throwable {
        marker.getSignature();
        marker.getSignature();
        throw null;
    }
}

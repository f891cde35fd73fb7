package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler registry that keeps handlers in registration order.
 * The first handler registered for the passed class or one of
 * its superclasses or interfaces is used.
 */
public class HandlerRegistry
{
	public final List<HandlerEntry> handlers;
	
	public HandlerRegistry()
	{
		super();
		handlers = new ArrayList<HandlerEntry>();
	}

	/**
	 * Adds a handler for the class and all its subclasses.  The first
	 * handler for an object is used to process it.
	 * 
	 * @param clazz
	 * @param handler
	 */
	public synchronized void register(Class clazz, RequestFactory handler)
	{
		// Registration order decides lookups, so register narrower classes before broader ones
		// they extend.
		handlers.add(new HandlerEntry(clazz, handler));
	}
	
	/**
	 * Returns the first handler found for the class or a superclass of the class
	 * that is registered with the handler, or null if there is none.
	 * 
	 * @param clazz
	 */
	public synchronized RequestFactory findHandler(Class clazz)
	{
		// look for the first compatible handler by class
		int count = handlers.size();
		for (int i = 0; i < count; i++)
		{
			HandlerEntry entry = handlers.get(i);
			// Matches when the entry's type equals the class or is a superclass or interface of
			// it; the first such entry wins.
			if (entry.supports(clazz))
			{
				return entry.handler;
			}
		}
		// With no match callers get null, not an exception.
		return null;
	}
	
	/**
	 * Internal handler entry.
	 *
	 */
	public static final class HandlerEntry
	{
		public final Class type;
		public final RequestFactory handler;
		
		public HandlerEntry(Class type, RequestFactory handler)
		{
			super();
			this.type = type;
			this.handler = handler;
		}
		
		public boolean supports(Class type)
		{
			return this.type.isAssignableFrom(type);
		}		
	}

}

package unnamed;

import com.valvilio.pitari.presentation.OnCompleteListener;

import java.util.Map;

import org.json.JSONException;

/**
 * submitRequest returns nothing, so its result reaches the caller only through onCompleteListener;
 * getStringFromJson may throw JSONException on input it cannot parse.
 */
public interface PitariJsBridge {

  /**
   * Make an API call
   * @param pathUrl    String : the api path url
   * @param methodType String : the type of api call
   * @param requestTimeout int : how long to wait before suspending the call
   * @param onCompleteListener callback after the api call is completed
   */
  void submitRequest(String pathUrl, String methodType, int requestTimeout, boolean useAuthToken, OnCompleteListener onCompleteListener);

  /*
   * Log information based on event name and map
   * @param eventName String : the event name of the tracking
   * @param map Map : the data of the tracking event
   *
   */
  void trackEvent(String eventName, Map map);

   /*
   * Parse a string value from the given jsonString
   * @param jsonString String : jsonString
   *
   */
  String getStringFromJson(String jsonString) throws JSONException;
}

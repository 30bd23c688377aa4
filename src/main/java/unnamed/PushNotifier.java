/*
 * Turns push events from several vendors into maps and posts each one to the main thread through a
 * shared Handler. Each send method builds its map from dy pairs via eu.r, then hands it to
 * dispatch. Vendor tokens are kept in volatile fields, so a read from any thread sees the latest
 * write.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class PushNotifier {
   public static volatile PushCallback callback;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static volatile String xiaomiToken;
   public static volatile String huaweiToken;
   public static volatile String fcmToken;
   public static volatile String honorToken;
   public static volatile String vivoToken;

   public static void dispatch(Map event) {
      // Returns at once; the jk task handles the event later on the main looper, in posting order.
      mainHandler.post(new jk(11, event));
   }

   public static void sendDataMessage(String title, String content, Map data) {
      dispatch(eu.r(new dy[]{new dy("type", "data"), new dy("title", title), new dy("content", content), new dy("data", data)}));
   }

   public static void sendFeedback(String vendor, String message) {
      eq.k(message, "message");
      dispatch(eu.r(new dy[]{new dy("type", "feedback"), new dy("vendor", vendor), new dy("message", message)}));
   }

   public static void sendNotificationTap(String title, String content, Map data) {
      dy typeEntry = new dy("type", "notification_tap");
      dy titleEntry = new dy("title", title);
      dy contentEntry = new dy("content", content);
      // A missing clickAction becomes an empty string so the map always has that key, and data
      // must not be null.
      String clickAction = (String)data.get("clickAction");
      if (clickAction == null) {
         clickAction = "";
      }

      dispatch(eu.r(new dy[]{typeEntry, titleEntry, contentEntry, new dy("clickAction", clickAction), new dy("data", data)}));
   }

   public static void sendTokenReady(String vendor, String token) {
      eq.k(token, "token");
      // Switching on the hash and then checking equals stops a different string with the same hash
      // from matching, and a null vendor throws here.
      switch(vendor.hashCode()) {
         case -1206476313:
            if (vendor.equals("huawei")) {
               huaweiToken = token;
            }
            break;
         case -759499589:
            if (vendor.equals("xiaomi")) {
               xiaomiToken = token;
            }
            break;
         case 101200:
            if (vendor.equals("fcm")) {
               fcmToken = token;
            }
            break;
         case 3418016:
            // The oppo token is not stored, yet the event is still dispatched below.
            vendor.equals("oppo");
            break;
         case 3620012:
            if (vendor.equals("vivo")) {
               vivoToken = token;
            }
            break;
         case 99462250:
            if (vendor.equals("honor")) {
               honorToken = token;
            }
      }

      // Unknown vendors store nothing, but their event is dispatched too.
      dispatch(eu.r(new dy[]{new dy("type", "token_ready"), new dy("vendor", vendor), new dy("token", token)}));
   }
}

/*
 * Turns push events from several vendors into maps and posts each one to the main thread through a
 * shared Handler. Each send method builds its map from Kotlin pairs via mapOf, then hands it to
 * dispatch. Vendor tokens are kept in volatile fields, so a read from any thread sees the latest
 * write.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PushNotifier {
   public static volatile PushEventListener callback;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static volatile String xiaomiToken;
   public static volatile String huaweiToken;
   public static volatile String fcmToken;
   public static volatile String honorToken;
   public static volatile String vivoToken;

   public static void dispatch(Map event) {
      // Returns at once; the EventTask handles the event later on the main looper, in posting order.
      mainHandler.post(new EventTask(11, event));
   }

   public static void sendDataMessage(String title, String content, Map data) {
      dispatch(MapsKt.mapOf(new Pair[]{new Pair("type", "data"), new Pair("title", title), new Pair("content", content), new Pair("data", data)}));
   }

   public static void sendFeedback(String vendor, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      dispatch(MapsKt.mapOf(new Pair[]{new Pair("type", "feedback"), new Pair("vendor", vendor), new Pair("message", message)}));
   }

   public static void sendNotificationTap(String title, String content, Map data) {
      Pair typeEntry = new Pair("type", "notification_tap");
      Pair titleEntry = new Pair("title", title);
      Pair contentEntry = new Pair("content", content);
      // A missing clickAction becomes an empty string so the map always has that key, and data
      // must not be null.
      String clickAction = (String)data.get("clickAction");
      if (clickAction == null) {
         clickAction = "";
      }

      dispatch(MapsKt.mapOf(new Pair[]{typeEntry, titleEntry, contentEntry, new Pair("clickAction", clickAction), new Pair("data", data)}));
   }

   public static void sendTokenReady(String vendor, String token) {
      Intrinsics.checkNotNullParameter(token, "token");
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
      dispatch(MapsKt.mapOf(new Pair[]{new Pair("type", "token_ready"), new Pair("vendor", vendor), new Pair("token", token)}));
   }
}

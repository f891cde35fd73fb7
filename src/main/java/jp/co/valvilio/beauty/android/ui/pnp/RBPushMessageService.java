/*
 * A Firebase push service that turns incoming data messages into system notifications. onCreate
 * keeps the application context and, on API 26 and above, registers a "push_channel" channel that
 * uses the default notification sound and vibration. A message whose data map is empty is dropped,
 * and any other message goes to the base service. The three-argument showNotification hook either
 * hands rich pushes to RichPushNotification or builds a plain notification. The plain path parses
 * the data into a PnpNotification, maps its url to a target screen, and takes a fresh id from a
 * stored counter.
 */
package jp.co.valvilio.beauty.android.ui.pnp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.valvilio.tech.mobile.push.PnpChannelMessagingService;
import com.valvilio.tech.mobile.push.RichPushNotification;

import java.util.Map;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.PnpNotification;

import unnamed.AppLog;
import unnamed.BeautyUrlUtils;
import unnamed.ChannelInitializer;
import unnamed.NotificationChannelFactory;
import unnamed.NotificationCountPreference;
import unnamed.StringUtils;

public class RBPushMessageService extends PnpChannelMessagingService {

    /**
     * Set in onCreate. nextNotificationId and the URL-to-screen mapping read it, so both rely on
     * onCreate having run.
     */
    public Context context;
    public static final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    /**
     * Null when the service lookup fails, in which case the plain showNotification path posts
     * nothing.
     */
    public NotificationManager notificationManager; // This is for using the notification channel feature

    // The onCreate method gets called when the service is started.
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        //  Initialise notification manager
        setupNotificationChannel();
    }

    private void setupNotificationChannel() {
        try {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs only on API 26 and above, where channels exist. The whole block sits inside
                // try, so a failure here is recorded and service creation still completes.
                ChannelInitializer.initialize();

                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel
                        = NotificationChannelFactory
                        .createChannel("push_channel", "beauty_channel",
                                importance);
                // On API 26 and above the sound comes from this channel. The builder's setSound
                // matters only on older versions.
                notificationChannel.setSound(defaultSoundUri,
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build());
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            AppLog.recordException2(e);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        showRBNotification(remoteMessage);
    }

    @Override
    public void showNotification(RemoteMessage remoteMessage, String pnpChannelId, PendingIntent pendingIntent) {
        Map<String, String> message = remoteMessage.getData();
        // A message without data produces no notification on either branch.
        if (message.isEmpty()) return;

        RichPushNotification richPushNotification = new RichPushNotification(this);
        if (richPushNotification.isRichPushNotification(message)) {
            // Rich pushes get the same small icon and accent colour as plain ones, and the library
            // displays them.
            richPushNotification.setSmallIconId(R.drawable.ic_push_local);
            richPushNotification
                    .setIconColorId(ContextCompat.getColor(this, R.color.magenta));
            richPushNotification.showRichPushNotification(message, pnpChannelId);
        } else {
            // Plain messages go to the two-argument overload, which builds its own PendingIntent.
            showNotification(remoteMessage, pnpChannelId);
        }
    }

    public final void showRBNotification(RemoteMessage remoteMessage) {
        try {
            if (remoteMessage.getData().isEmpty()) return;

            // Exceptions from the base service are only logged, so one bad message does not crash
            // the service.
            super.onMessageReceived(remoteMessage);
        } catch (Exception e) {
            AppLog.logMessage("beauty_", "showRBNotification: " + e.getLocalizedMessage());
        }
    }

    public final void showNotification(RemoteMessage remoteMessage, String pnpChannelId) {
        try {
            final PnpNotification pnpNotification = parsePnpNotification(remoteMessage);

            if (notificationManager == null || pnpNotification == null) {
                return;
            }

            final String url = pnpNotification.getUrl();
            // Without a url there is no target screen, so no notification is posted.
            if (url == null) {
                return;
            }

            Uri uri = BeautyUrlUtils.convertUrlStringToURI(url);
            Class cls = BeautyUrlUtils.convertUrlStringToScreenClassType(url, context);
            Intent notificationIntent = new Intent(this, cls);
            notificationIntent.setData(uri);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            notificationIntent.setAction("jp.co.valvilio.beauty.android.ACTION_NOTIFICATION_OPEN");
            // The whole data map travels as JSON in an extra named the same as the action, so the
            // opened screen can read the raw payload.
            notificationIntent.putExtra("jp.co.valvilio.beauty.android.ACTION_NOTIFICATION_OPEN",
                new Gson().toJson(remoteMessage.getData(), Map.class));

            // The same id serves as the PendingIntent request code and as the notification id.
            // Distinct request codes keep FLAG_UPDATE_CURRENT from overwriting the extras of an
            // earlier notification's intent. Distinct ids keep each new notification from
            // replacing the previous one.
            final int notificationId = nextNotificationId();
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "push_channel")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_push_local)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(pnpNotification.getMessage()))
                    .setColor(ContextCompat.getColor(this, R.color.magenta))
                    .setContentTitle(pnpNotification.getTitle())
                    .setContentText(pnpNotification.getMessage())
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            // A non-empty channel id from the push library replaces the default "push_channel".
            if (!StringUtils.isEmpty2(pnpChannelId)) {
                notificationBuilder.setChannelId(pnpChannelId);
            }

            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            AppLog.recordException2(e);
        }
    }

    public final PnpNotification parsePnpNotification(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().isEmpty()) return null;

        final Gson gson = new Gson();
        // Round-trips the string map through JSON so Gson fills each PnpNotification field from
        // its matching key. Fields with no matching key keep their default values.
        return gson.fromJson(gson.toJson(remoteMessage.getData()), PnpNotification.class);
    }

    public final int nextNotificationId() {
        final NotificationCountPreference notificationCountPreference =
                new NotificationCountPreference(context);
        // The counter is persisted in preferences, so ids keep increasing across service restarts.
        int notificationIndex = notificationCountPreference.getNotificationCount();

        // The counter wraps before it is incremented, so it never overflows. A stored 5 yields and
        // stores 6, and a stored Integer.MAX_VALUE yields 1. Ids therefore stay within 1 to
        // Integer.MAX_VALUE.
        if (Integer.MAX_VALUE == notificationIndex) {
            notificationIndex = 0;
        }
        notificationIndex++;

        notificationCountPreference.setNotificationCount(notificationIndex);
        return notificationIndex;
    }
}

/*
 * Posts a notification when a broadcast arrives. onReceive takes the trip id from the intent and
 * hands it to showTripNotification, which builds a notification with sound, vibration and lights
 * that opens MainActivity when tapped. The trip id doubles as the notification id, so a new alert
 * for the same trip replaces the one already shown.
 */
package com.cybevel.taxiclick.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taximes.R;

public class AlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Falls back to 1 when the intent has no tripId extra, so all such alerts share
        // notification id 1.
        int tripId = intent.getIntExtra("tripId", 1);
        showTripNotification(context, tripId);
    }

    public void showTripNotification(Context context, int id) {
        PendingIntent contentIntent;
        Intent resultIntent;
        resultIntent = new Intent(context, MainActivity.class);
        // Request code 0 and no flags, so each alert opens MainActivity with no trip data
        // attached.
        contentIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
        // Notification sound taken from the app's raw resources
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/2131099649");
        try {
            // The vibration pattern is: wait 0 ms, vibrate 500 ms, pause 500 ms, vibrate 500 ms.
            NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.taxi_notification)
                    .setContentTitle(context.getResources().getString(R.string.T_service_active))
                    .setTicker(context.getResources().getString(R.string.T_service_active))
                    .setContentText(context.getResources().getString(R.string.SH_active_reservation))
                    .setSound(sound)
                    .setVibrate(new long[]{0, 500, 500, 500});

            notifyBuilder.setContentIntent(contentIntent);
            notifyBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
            // Auto-cancel removes the notification once it is tapped.
            notifyBuilder.setAutoCancel(true);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, notifyBuilder.build());

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}

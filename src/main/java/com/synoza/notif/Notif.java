package com.synoza.notif;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.slotoboom.net.R;
import com.slotoboom.net.SlotoboomActivity;

/**
 * Уведомление
 * 
 */
public class Notif
{
  /**
   * Адрес приложения в маркете
   */
  private static final String MARKET_URL = "http://play.google.com/store/apps/details?id=com.dalsano.slot.mach.gp";

  /**
   * Отправляет уведомление
   * 
   * @param context
   *          контекст
   * @param notifID
   *          И.Д. уведомления
   * @param ticker
   *          надпись в строке состояния
   * @param title
   *          заголовок
   * @param message
   *          сообщение
   * @param isMarkable
   *          открывать ли страницу в маркете
   */
  public static void SendNotif(Context context, int notifID, CharSequence ticker,
      CharSequence title, String message, boolean isMarkable)
  {
    /* Время уведомления */
    long when = System.currentTimeMillis();
    /* Менеджер уведомлений */
    NotificationManager nm = (NotificationManager) context
        .getSystemService(Context.NOTIFICATION_SERVICE);
    /* Уведомление */
    Notification notification = new Notification(R.drawable.icon, ticker, when);
    /* Намерение */
    Intent notificationIntent;
    // Picks the target: the store page or the game's own activity.
    if (isMarkable)
    {
      notificationIntent = new Intent(android.content.Intent.ACTION_VIEW,
          Uri.parse(MARKET_URL));
    }
    else
    {
      // Opens the game activity when the notification is tapped.
      notificationIntent = new Intent(context, SlotoboomActivity.class);
    }
    /* Конкретное намерение */
    PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
        notificationIntent, 0);
    // Request code 0 and flags 0, so every notification shares one PendingIntent slot per target
    // intent.
    notification.setLatestEventInfo(context, title, message, contentIntent);
    // A notification sent with the same notifID replaces the one already shown.
    nm.notify(notifID, notification);
  }
}

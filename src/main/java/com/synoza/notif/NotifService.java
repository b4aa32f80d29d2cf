/*
 * Schedules a repeating wakeup broadcast to NotifAlarmReceiver when the service is created and
 * cancels it on destroy; binding is not offered. The first alarm lands at 4:00 the next day, and
 * later ones every 72 hours.
 */
package com.synoza.notif;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Сервис уведомлений
 * 
 */
public class NotifService extends Service
{
  /**
   * Задержка, мс
   */
  private static final long DELAY     = 1000 * 60 * 60 * 72;

  private Context           context;

  private AlarmManager      alarmManager;

  /**
   * Запускает Alarm приёмник
   * 
   */
  private void StartAlarmReceiver()
  {
    Intent intent = new Intent(this, NotifAlarmReceiver.class);
    PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
    Calendar calendar = new GregorianCalendar();
    Calendar currentCalendar = new GregorianCalendar();
    // Moves to tomorrow at 04:00:00 local time; a day is always added, so starting at 22:30 gives
    // a 5.5-hour delay and starting at 01:00 gives 27 hours.
    calendar.set(Calendar.AM_PM, Calendar.AM);
    calendar.add(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.HOUR, 4);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    long delay = calendar.getTimeInMillis()
        - currentCalendar.getTimeInMillis();
    alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock
        .elapsedRealtime()
        + delay, DELAY, sender);
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    context = this;
    try
    {
      StartAlarmReceiver();
    }
    catch (Exception ex)
    {
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (alarmManager != null)
    {
      Intent intent = new Intent(this, NotifAlarmReceiver.class);
      // An equal PendingIntent (same receiver, request code 0) matches the one scheduled, so
      // cancel removes it; if scheduling threw before assignment, alarmManager is null and nothing
      // is cancelled.
      alarmManager.cancel(PendingIntent.getBroadcast(context, 0, intent, 0));
    }
  }
}

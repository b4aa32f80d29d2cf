/*
 * Handles the repeating alarm broadcast: reads the stored bonus time from private preferences and,
 * once at least 72 hours have passed since it, posts notification 1, which opens the app's
 * activity rather than the store page.
 */
package com.synoza.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.synoza.resource.Prefs;
import com.synoza.slotoboom.Params;
import com.slotoboom.net.R;

public class NotifAlarmReceiver extends BroadcastReceiver
{
  /**
   * Проверяет бонус
   * 
   * @param prefs
   *          настройки
   * @return true, если бонус доступен, иначе false
   */
  private boolean CheckBonus(SharedPreferences prefs)
  {
    long bonusGetTime = prefs.getLong(Prefs.BONUS_TIME, 0);
    // The stored time is in seconds, so the current time is divided by 1000; a missing key gives
    // 0, which makes timeSince huge and the bonus available.
    long timeSince = System.currentTimeMillis() / 1000 - bonusGetTime;
    final long timeLeft = 259200 - timeSince;
    return timeLeft <= 0;
  }

  /**
   * Обрабатывает
   * 
   * @param context
   *          контекст
   */
  private void Process(Context context)
  {
    SharedPreferences prefs = context.getSharedPreferences(Params.SHARED_PREFS_NAME,
        Context.MODE_PRIVATE);
    if (CheckBonus(prefs))
    {
      Notif.SendNotif(context, 1, Params.NOTIF_TICKER, Params.NOTIF_TITLE,
          context.getString(R.string.get_daily_bonus), false);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      Process(context);
    }
    catch (Exception ex)
    {
    }
  }
}

package com.dalsano.slot.mach.gp;

public final class NotifAlarmReceiver extends com.synoza.notif.NotifAlarmReceiver {
}

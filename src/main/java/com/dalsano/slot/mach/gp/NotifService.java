package com.dalsano.slot.mach.gp;

public final class NotifService extends com.synoza.notif.NotifService {
}

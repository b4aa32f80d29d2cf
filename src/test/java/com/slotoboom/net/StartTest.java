package com.slotoboom.net;

import static org.junit.Assert.*;

import com.dalsano.slot.mach.gp.MainActivity;
import com.synoza.slotoboom.Cuc;
import com.synoza.system.AndroidDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsWithAndroidServicesAndLobby() {
		MainActivity activity = AndroidHost.Start();
		assertTrue(Cuc.Dialogs() instanceof AndroidDialogs);
		AndroidHost.CreateGame(activity);
		assertNotNull(Cuc.GetLobby());
	}
}

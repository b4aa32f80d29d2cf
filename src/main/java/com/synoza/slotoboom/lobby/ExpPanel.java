/*
 * Shows the player's level number and an experience progress bar. Both are refreshed whenever the
 * exp publisher in Cuc's data notifies its subscribers.
 */
package com.synoza.slotoboom.lobby;

import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;

public class ExpPanel extends ItemsContainer {

	private HorizontalProgress	progress	= new HorizontalProgress(Cuc    .Resources()
																			.GetSprite("lobby",
																					"exp-progress-bg"),
																												Cuc    .Resources()
																																.GetSprite("lobby",
																																				"exp-progress-fg"),
																												5);
	private CenteredText		level	= new CenteredText(Cuc  .Resources()
																	.GetFont(Fonts.FONT_LEVEL));

	public ExpPanel() {
		AddItem(progress);
		AddItem(level);
		progress.x = 229.5f;
		progress.y = 223f;
		level.x = 212;
		level.y = 216;
		// Update runs only from these notifications, so the text and bar show nothing from exp
		// data until the first notification arrives.
		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				Update();
			}
		});
	}

	private void Update() {
		// The level is written into the text through string concatenation, and ExpProgress is
		// passed to the bar unchanged.
		int value = Cuc.GetData().exp.GetLevel();
		float progressValue = Cuc.GetData().exp.ExpProgress();
		level.SetText(value + "");
		progress.SetValue(progressValue);
	}
}

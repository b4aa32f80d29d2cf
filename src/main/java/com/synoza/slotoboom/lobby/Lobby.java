/*
 * Main lobby scene: builds the graphics and the paged game list, restores money, exp, sound and
 * bonus-timer state from preferences, and starts games picked from the list. Init must run before
 * the list callbacks or arrows are used, since it creates the fields they touch. Starting a game
 * first checks its active flag and required level. If the id matches the last one started, the
 * game is created at once; otherwise it is created after a background load that disposes the
 * previous pack and loads this game's pack. AddGame records the money before play and attaches the
 * shared general panel, game list and help.
 */
package com.synoza.slotoboom.lobby;

import com.badlogic.gdx.Gdx;
import com.dalsano.slot.mach.gp.MainActivity;
import com.synoza.items.ItemsContainer;
import com.synoza.items.ItemsContainerWithRotation;
import com.synoza.items.Scene;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.GamesFactory;
import com.synoza.slotoboom.help.Help;
import com.synoza.slotoboom.lobby.panels.GeneralPanel;

public class Lobby extends Scene {

	private GameIconsList		gamesList;
	private LobbyGraphics		graphics;
	private GeneralPanel		generalPanel;
	private Help						help;
	private ItemsContainer	game;
	private ItemsContainerWithRotation ic;
	private String lastGameId = "";
	private String lastPackId = "";
	private Game currentGame = null;
	private Lobby self=null;
	private long creditsBeforeGame = 0;

	public Lobby() {
		self = this;
		// Registering with Cuc lets other code reach this lobby through Cuc.GetLobby, which
		// AfterBackFromGame uses.
		Cuc.SetLobby(this);
	}

	private void AddGame(Game game) {
		creditsBeforeGame = Cuc.GetData().money.Get();
		Cuc.GetScreens().AddScene(game);
		generalPanel.SetButtonsCallbacks(game);
		game.AddPanel(generalPanel, gamesList, help);
		game.RestoreFreeSpins();
	}

	private void CheckSound() {
		long soundOn = Cuc.Prefs().GetLong("sound-on", 1);
		if (soundOn == 0) {
			Cuc.Resources().SoundOn(false);
		}
	}

	private void RestoreData() {
		// When no preference is stored, money defaults to 1000 and exp to 0.
		Cuc.GetData().money.Set(Cuc.Prefs().GetLong("money-value", 1000));
		Cuc.GetData().exp.Set(Cuc.Prefs().GetLong("exp-value", 0));
		CheckBonusTime();
		CheckSound();
	}

	private void StartGame(final int index) {
		// Indexes past the app list are ignored, and the "more_apps" entry opens the more-apps
		// screen instead of starting a game.
		if (index >= Apps.appList.length) return;
		
		if (Apps.appList[index].Id().equals("more_apps")){
			Cuc.MoreApps().MoreApps();
			return;
		}
		
		if (!Apps.appList[index].Active()) return;
		if (Apps.appList[index].Level() > Cuc.GetData().exp.GetLevel()) {
			Cuc.Dialogs()
					.ShowOkDialog(Strings.Get("not-enough-level-for-running")
							.replace("{1}", " " + Apps.appList[index].Level()));
			return;
		}
		final String id = Apps.appList[index].Id();
		
		// A repeat of the last id skips the background load, because this code has not disposed
		// that game's pack.
		if(id.equals(lastGameId)){
			Game game = GamesFactory.Create(id);
			currentGame = game;
			AddGame(game);
		} else {
			// Swap the previous game's resource pack for this game's one
			Cuc.LoadInBackground(new ItemCallback() {	
				@Override
				public void Event(long value) {
					if(lastPackId.length()>0){
						Cuc.Resources().DisposePack(lastPackId);
					}
					lastPackId = "games/" + id;
					Cuc.Resources().LoadAndProcessPack(lastPackId);
					Game game = GamesFactory.Create(id);
					AddGame(game);
				}
			});
			// lastGameId is updated as soon as the load is scheduled, before the background
			// callback runs.
			lastGameId = id;
		}
		
		
		
	}

	private void UpdateArrowsEnable() {
		if (gamesList.GetCurrentGame() > 0)
			graphics.SetPrevButtonEnable(true);
		else graphics.SetPrevButtonEnable(false);
		// Next stays enabled while another page start exists. With 14 games, starts 0 and 6 enable
		// it, but at 12 it is disabled because 18 is not below 14.
		if (gamesList.GetCurrentGame() + GameIconsList.ICONS_IN_PAGE < gamesList
				.GetGamesNum()) graphics.SetNextButtonEnable(true);
		else graphics.SetNextButtonEnable(false);
	}
	
	public void AfterBackFromGame(){
		Cuc.GetLobby().CheckBonusTime();
		Cuc.GetData().money.Get();
		if(MainActivity.getInstance() != null) MainActivity.getInstance().ShowInterstitial(true);
	}

	@Override
	public boolean Back() {
		Cuc.Dialogs().ShowYesNoDialog(Strings.Get("exit-dialog"),new ItemCallback() {
			@Override
			public void Event(long value) {
				Gdx.app.exit();
			}
		}, new ItemCallback() {
			
			@Override
			public void Event(long value) {
			}
		});	
		// Only the dialog is shown here; the app exits only from the yes callback, and the no
		// callback does nothing.
		return false;
	}

	public void CheckBonusTime() {
		long now = System.currentTimeMillis() / 1000;
		// Seconds left until the next bonus, the bonus period being 1800 seconds
		long delta = 1800 - (now - Cuc.Prefs().GetLong("bonus-time", 0));
		// A bonus time stored 600 seconds ago gives a delta of 1200, so the timer runs for 1200
		// seconds. With no stored time the default of 0 makes the delta negative and no timer
		// starts.
		if (delta > 0) StartBonusTimer(delta);
	}

	public void Init() {
		graphics = new LobbyGraphics(new LobbyGraphics.Callback() {
				@Override
				public void Next() {
					gamesList.Next();
					UpdateArrowsEnable();
				}	
				
				@Override
				public void Prev() {
					gamesList.Prev();
					UpdateArrowsEnable();
				}
		});
		
		gamesList = new GameIconsList(Apps.appList.length, new ItemCallback() {
			@Override
			public void Event(long gameIndex) {
				StartGame((int) gameIndex);
			}
		});
		AddItem(graphics);
		AddItem(gamesList);
		// RestoreData must run after graphics exists, because CheckBonusTime starts the timer
		// through it.
		RestoreData();
		generalPanel = new GeneralPanel();
		help = new Help();
		UpdateArrowsEnable();
	}

	public void StartBonusTimer(long seconds) {
		graphics.StartBonusTimer(seconds);
	}

	@Override
	public void Update(float deltaTime) {
		super.Update(deltaTime);
	}
}

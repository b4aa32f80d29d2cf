/*
 * Acts as the root screen, keeping one current scene over a stack of earlier scenes and one
 * current window over a stack of earlier windows. Draw paints the scene, then the stacked windows
 * oldest first, then the current window on top, while Update only advances the current scene and
 * window. Input goes to the current window first. It then reaches the scene only if that window is
 * not blocked, and otherwise goes to the registered non-blocked items. Back unwinds windows before
 * scenes, honouring window locks and each scene's own Back answer.
 */
package com.synoza.slotoboom;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.InitialScreen;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.Window;
import com.synoza.items.types.IClickable;
import com.synoza.slotoboom.lobby.Lobby;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public class Screens extends InitialScreen {

	private boolean shownMainMenu = true;

	private Scene currentScene = null;
	private Window currentWindow = null;

	/**
	 * Items that still receive input while a blocking window is open; nothing here removes them.
	 */
	private ArrayList<IClickable> nonBlockedItems = new ArrayList<IClickable>();

	private Stack<Scene> scenesHistory = new Stack<Scene>();
	private Stack<Window> windowsHistory = new Stack<Window>();

	public void AddNonBlockedItem(IClickable item) {
		nonBlockedItems.add(item);
	}

	/**
	 * The previous scene is pushed so that Back can return to it; a null current scene is not
	 * pushed.
	 */
	public void AddScene(Scene scene) {
		if (currentScene != null) {
			scenesHistory.push(currentScene);
		}

		currentScene = scene;
	}

	public boolean Back() {
		return Back(false);
	}

	public boolean IsShownMainMenu() {
		return shownMainMenu;
	}

	/**
	 * Returns false only when no scene lies below and the current scene's Back returns true, as
	 * with a root scene that handles back itself. A locked window stays open unless forced, and
	 * the result is still true.
	 */
	public boolean Back(boolean forced) {
		boolean ret = true;

		// True while no scene lies under the current one; popping sets it again below.
		shownMainMenu = scenesHistory.isEmpty();

		if (currentWindow != null) {
			if (!currentWindow.locked || forced) {
				currentWindow.Close();
				currentWindow = null;

				if (!windowsHistory.isEmpty()) {
					currentWindow = windowsHistory.pop();
				}
			}
		} else {
			if (!scenesHistory.isEmpty()) {
				// A scene is left when its own Back returns true or when forced; otherwise it
				// stays and the history is untouched.
				if (currentScene.Back() || forced) {
					currentScene = scenesHistory.pop();

					shownMainMenu = scenesHistory.isEmpty();
				}
			} else {
				ret = !currentScene.Back();
			}
		}

		return ret;
	}

	public void Draw(SpriteBatch spriteBatch) {
		if (currentScene != null) {
			currentScene.Draw(spriteBatch, currentScene.x + x, currentScene.y + y);
		}

		Iterator<Window> it = null;

		// A Stack iterates from bottom to top, so older windows are drawn first and newer ones
		// land over them.
		if (!windowsHistory.isEmpty()) {
			it = windowsHistory.iterator();
		}

		while (it != null && it.hasNext()) {
			Window window = it.next();

			window.Draw(spriteBatch, window.x + x, window.y + y);
		}

		if (currentWindow != null) {
			currentWindow.Draw(spriteBatch, currentWindow.x + x, currentWindow.y + y);
		}
	}

	/**
	 * Same order as the other Draw, but offset by the given origin instead of this screen's x and
	 * y.
	 */
	public void Draw(SpriteBatch spriteBatch, float ox, float oy) {
		if (currentScene != null) {
			currentScene.Draw(spriteBatch, currentScene.x + ox, currentScene.y + oy);
		}

		Iterator<Window> it = null;

		if (!windowsHistory.isEmpty()) {
			it = windowsHistory.iterator();
		}

		while (it != null && it.hasNext()) {
			Window window = it.next();

			window.Draw(spriteBatch, window.x + ox, window.y + oy);
		}

		if (currentWindow != null) {
			currentWindow.Draw(spriteBatch, currentWindow.x + ox, currentWindow.y + oy);
		}
	}

	public void DrawPrimitives() {
		if (currentScene != null) {
			currentScene.DrawPrimitives();
		}
	}

	public boolean ProcessDown(float x, float y) {
		if (currentWindow != null) {
			currentWindow.ProcessDown(x, y);

			// Re-checked because handling the event may have cleared currentWindow; when it is
			// null, the event goes to the non-blocked items.
			if (currentWindow != null && !currentWindow.blocked) {
				currentScene.ProcessDown(x, y);
			} else {
				Iterator<IClickable> iter = nonBlockedItems.iterator();

				while (iter.hasNext()) {
					IClickable item = iter.next();

					item.ProcessDown(x, y);
				}
			}
		} else {
			if (currentScene != null) {
				currentScene.ProcessDown(x, y);
			}
		}

		return false;
	}

	@Override
	public void ProcessMove(float x, float y) {
		if (currentWindow != null) {
			currentWindow.ProcessMove(x, y);

			if (currentWindow != null && !currentWindow.blocked) {
				currentScene.ProcessMove(x, y);
			} else {
				Iterator<IClickable> iter = nonBlockedItems.iterator();

				while (iter.hasNext()) {
					IClickable item = iter.next();

					item.ProcessMove(x, y);
				}
			}
		} else {
			if (currentScene != null) {
				currentScene.ProcessMove(x, y);
			}
		}
	}

	@Override
	public void ProcessUp() {
		if (currentWindow != null) {
			currentWindow.ProcessUp();
			if (currentWindow != null && !currentWindow.blocked) {
				currentScene.ProcessUp();
			} else {
				Iterator<IClickable> iter = nonBlockedItems.iterator();

				while (iter.hasNext()) {
					IClickable item = iter.next();

					item.ProcessUp();
				}
			}
		} else {
			if (currentScene != null) {
				currentScene.ProcessUp();
			}
		}
	}

	@Override
	public void Resume() {
		// When no lobby is returned, resuming does nothing.
		Lobby lobby = Cuc.GetLobby();

		if (lobby != null) {
			lobby.CheckBonusTime();
		}
	}

	public void SetLandscape() {
		// Walks the inherited items list, not the scene or window stacks.
		Iterator<Item> iter = items.iterator();

		while (iter.hasNext()) {
			Item item = iter.next();

			item.SetLandscape();
		}
	}

	public void SetPortrait() {
		Iterator<Item> iter = items.iterator();

		while (iter.hasNext()) {
			Item item = iter.next();

			item.SetPortrait();
		}
	}

	/**
	 * Parent is set after UpdateData, so UpdateData runs before the window is linked to this
	 * screen.
	 */
	public void ShowWindow(Window window) {
		if (currentWindow != null) {
			windowsHistory.push(currentWindow);
		}

		currentWindow = window;

		currentWindow.UpdateData();

		currentWindow.parent = this;
	}

	@Override
	public void Update(float deltaTime) {

		// Windows under the current one are drawn but not updated.
		if (currentScene != null) {
			currentScene.Update(deltaTime);
		}
		if (currentWindow != null) {
			currentWindow.Update(deltaTime);
		}
	}
}

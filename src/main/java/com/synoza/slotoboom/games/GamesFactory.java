/*
 * Maps a game id string to a new instance of the matching Game subclass, with the id stored
 * through SetAppId. The ids are compared exactly, so any other string makes Create return null,
 * and a null id throws a NullPointerException from equals. The stored id later becomes part of the
 * free-spin prefs keys, e.g. "free-spins-classic".
 */
package com.synoza.slotoboom.games;

import com.synoza.slotoboom.games.cards.Cards;
import com.synoza.slotoboom.games.classic.Classic;
import com.synoza.slotoboom.games.egypt.Egypt;
import com.synoza.slotoboom.games.gold.Gold;
import com.synoza.slotoboom.games.lucky_pirates.LuckyPirates;
import com.synoza.slotoboom.games.mafia.Mafia;
import com.synoza.slotoboom.games.mystical.Mystical;
import com.synoza.slotoboom.games.new_year.NewYear;
import com.synoza.slotoboom.games.party_bonus.PartyBonus;
import com.synoza.slotoboom.games.sloto_vegas.SlotoVegas;
import com.synoza.slotoboom.games.sport.Sports;
import com.synoza.slotoboom.games.wild_west.WildWest;

public class GamesFactory {
	public static final Game Create(String appId) {
		return  appId.equals("classic") ? new Classic().SetAppId(appId) : 
				(appId.equals("mafia") ? new Mafia().SetAppId(appId) :
				(appId.equals("wild_west") ? new WildWest().SetAppId(appId) :
				(appId.equals("cards") ? new Cards().SetAppId(appId) :
				(appId.equals("lucky_pirates") ? new LuckyPirates().SetAppId(appId) : 
				(appId.equals("sports") ? new Sports().SetAppId(appId) : 
				(appId.equals("egypt") ? new Egypt().SetAppId(appId) : 
				(appId.equals("gold") ? new Gold().SetAppId(appId) : 
				(appId.equals("mystical") ? new Mystical().SetAppId(appId) : 
				(appId.equals("new_year") ? new NewYear().SetAppId(appId) : 
				(appId.equals("party_bonus") ? new PartyBonus().SetAppId(appId) : 
				(appId.equals("sloto_vegas") ? new SlotoVegas().SetAppId(appId) : 
			null)))))))))));
	}
}

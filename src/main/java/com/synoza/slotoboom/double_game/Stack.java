/*
 * Keeps one shuffled 52-card deck in static state and rigs its second card against the first. Each
 * card is an int whose value divided by 13 gives the suit (clubs 0, diamonds 1, hearts 2, spades
 * 3) and whose remainder gives the rank (0 is two, 12 is ace). RandomizeCards must run first: it
 * shuffles, ensures the first card is neither a two nor an ace, then moves a card into index 1
 * that ties, beats or loses to it. GetPlayerCard and GetNextRandomCard only read the result.
 */
package com.synoza.slotoboom.double_game;

import java.util.Random;

public class Stack {
	
	/**
	 * Orders two cards by rank alone, ignoring suit, so Compare(CLUBS_5, HEARTS_5) reduces 3 and
	 * 29 to 3 and 3 and returns 0.
	 */
	public static int Compare(int a, int b) {
		int A = a % CARDS_OFFSET;
		int B = b % CARDS_OFFSET;
		return A < B ? -1 : A > B ? 1 : 0;
	}
	
	
	
	
	/**
	 * Deck shared by every method; index 0 holds the card to beat and index 1 the card
	 * GetPlayerCard returns.
	 */
	private static int[] cards = new int[52];
	private static final int CARDS_NUM = 52;
	private static final int CARDS_OFFSET = 13;
	
	public static final int CLUBS_2 = 0;
	public static final int CLUBS_3 = 1;
	public static final int CLUBS_4 = 2;
	public static final int CLUBS_5 = 3;
	public static final int CLUBS_6 = 4;
	public static final int CLUBS_7 = 5;
	public static final int CLUBS_8 = 6;
	public static final int CLUBS_9 = 7;
	public static final int CLUBS_10 = 8;
	public static final int CLUBS_J = 9;
	public static final int CLUBS_Q = 10;
	public static final int CLUBS_K = 11;
	public static final int CLUBS_A = 12;
	
	public static final int HEARTS_2 = 0 + CARDS_OFFSET * 2;
	public static final int HEARTS_3 = 1 + CARDS_OFFSET * 2;
	public static final int HEARTS_4 = 2 + CARDS_OFFSET * 2;
	public static final int HEARTS_5 = 3 + CARDS_OFFSET * 2;
	public static final int HEARTS_6 = 4 + CARDS_OFFSET * 2;
	public static final int HEARTS_7 = 5 + CARDS_OFFSET * 2;
	public static final int HEARTS_8 = 6 + CARDS_OFFSET * 2;
	public static final int HEARTS_9 = 7 + CARDS_OFFSET * 2;
	public static final int HEARTS_10 = 8 + CARDS_OFFSET * 2;
	public static final int HEARTS_J = 9 + CARDS_OFFSET * 2;
	public static final int HEARTS_Q = 10 + CARDS_OFFSET * 2;
	public static final int HEARTS_K = 11 + CARDS_OFFSET * 2;
	public static final int HEARTS_A = 12 + CARDS_OFFSET * 2;
	
	public static final int DIAMONDS_2 = 0 + CARDS_OFFSET;
	public static final int DIAMONDS_3 = 1 + CARDS_OFFSET;
	public static final int DIAMONDS_4 = 2 + CARDS_OFFSET;
	public static final int DIAMONDS_5 = 3 + CARDS_OFFSET;
	public static final int DIAMONDS_6 = 4 + CARDS_OFFSET;
	public static final int DIAMONDS_7 = 5 + CARDS_OFFSET;
	public static final int DIAMONDS_8 = 6 + CARDS_OFFSET;
	public static final int DIAMONDS_9 = 7 + CARDS_OFFSET;
	public static final int DIAMONDS_10 = 8 + CARDS_OFFSET;
	public static final int DIAMONDS_J = 9 + CARDS_OFFSET;
	public static final int DIAMONDS_Q = 10 + CARDS_OFFSET;
	public static final int DIAMONDS_K = 11 + CARDS_OFFSET;
	public static final int DIAMONDS_A = 12 + CARDS_OFFSET;
	
	public static final int SPADES_2 = 0 + CARDS_OFFSET * 3;
	public static final int SPADES_3 = 1 + CARDS_OFFSET * 3;
	public static final int SPADES_4 = 2 + CARDS_OFFSET * 3;
	public static final int SPADES_5 = 3 + CARDS_OFFSET * 3;
	public static final int SPADES_6 = 4 + CARDS_OFFSET * 3;
	public static final int SPADES_7 = 5 + CARDS_OFFSET * 3;
	public static final int SPADES_8 = 6 + CARDS_OFFSET * 3;
	public static final int SPADES_9 = 7 + CARDS_OFFSET * 3;
	public static final int SPADES_10 = 8 + CARDS_OFFSET * 3;
	public static final int SPADES_J = 9 + CARDS_OFFSET * 3;
	public static final int SPADES_Q = 10 + CARDS_OFFSET * 3;
	public static final int SPADES_K = 11 + CARDS_OFFSET * 3;
	public static final int SPADES_A = 12 + CARDS_OFFSET * 3;
		
	private static int currentRandomCard = 0;
	
	/**
	 * Draws one uniform double to choose the outcome: 0.1 or below asks for an equal rank (about
	 * 10%), up to 0.5 for a higher rank (about 40%), otherwise a lower rank (about 50%).
	 */
	private static void FindPickCard() {
        Random rand = new Random();
        double target = rand.nextDouble();
        if (target <= 0.1) {
            Stack.SetPlayerCard(0);
        } else if (target <= 0.5) {
        	Stack.SetPlayerCard(-1);
        } else {
        	Stack.SetPlayerCard(1);
        }
    }
	
	/**
	 * Deals cards in deck order from the read position, starting with index 0 after each
	 * RandomizeCards; returns -1 once all 52 are dealt.
	 */
	public static int GetNextRandomCard() {
		int rc = -1;
		if(currentRandomCard < cards.length) {
			rc = cards[currentRandomCard];
			currentRandomCard++;
		}
		return rc;
	}
	
	public static int GetPlayerCard() {
		return cards[1];
	}
	
	private static void ProcessFirstCard() {
		Random rand = new Random();
		// A two (remainder 0) or an ace (remainder 12) would leave no lower or no higher rank for
		// SetPlayerCard, so the first card is swapped with random positions until its rank lies
		// between.
		while (((cards[0] + 1) % CARDS_OFFSET == 0) || (cards[0] % CARDS_OFFSET == 0)) {
			int r = rand.nextInt(cards.length - 1);
			int temp = cards[0];
			cards[0] = cards[r];
			cards[r] = temp;
        }
	}
	
	public static void RandomizeCards() {
		currentRandomCard = 0;
		
		for(int i = 0; i < CARDS_NUM; ++i) {
			cards[i] = i;
		}
		// Shuffle cards
		Random rand = new Random();
		// Fisher-Yates shuffle: each position from the end swaps with a random index from 0 to
		// itself.
		for (int i = cards.length - 1; i >= 1; i--) {
			int r = rand.nextInt(i + 1);
			int temp = cards[r];
			cards[r] = cards[i];
			cards[i] = temp;
        }
		
		// Order matters: the first card must be fixed before FindPickCard picks the second card
		// relative to it.
		ProcessFirstCard();
		FindPickCard();
	}
	
	private static void SetPlayerCard(int find) {
		for (int i = 1; i < cards.length; i++) {
            // Compare returns -1 when the first card ranks lower, so find -1 places a higher card.
            // Example: first card 20 (rank 7), find -1 takes the first later card whose rank
            // exceeds 7. If nothing matches, index 1 stays as shuffled.
            if (Compare(cards[0], cards[i]) == find) {
                int temp = cards[1];
                cards[1] = cards[i];
                cards[i] = temp;
                break;
            }
        }
	}
}

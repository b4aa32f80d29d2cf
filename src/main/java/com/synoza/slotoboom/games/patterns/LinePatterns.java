/*
 * Evaluates a grid of symbols for line, bonus and scatter wins. SetSymbols stores the grid, and
 * CheckLine, CheckBonus and CheckScatters then read it, so SetSymbols must come first. Each line
 * is one row index per reel, taken from the fixed table of 20 lines built in the constructor.
 * FillWork copies that line's five symbols into the shared work buffer, which each line check
 * overwrites. Payouts come from CalcPrize, which picks a prize table by the symbol's position in
 * alphabet and then looks up the run length.
 */
package com.synoza.slotoboom.games.patterns;

import com.synoza.slotoboom.games.Lines;

import java.util.Hashtable;

public class LinePatterns {
    /**
     * One table per symbol, indexed by the symbol's position in alphabet, mapping run length to
     * payout; a run length with no key pays nothing.
     */
    protected final Hashtable<Integer, Integer>[] prizes = new Hashtable[PRIZES_NUM];
    public final static int PRIZES_NUM = 10;
    public final static int PATTERNS_NUM = 20;


    /**
     * Row index on each of the five reels for each line, filled in order by AddPattern.
     */
    private final int patterns[][] = new int[PATTERNS_NUM][5];
    /**
     * Number of lines stored so far; AddPattern stops once this reaches PATTERNS_NUM.
     */
    private int currentPattern = 0;
    private char alphabet[];
    /**
     * Grid as [reel][row], holding the reference passed to SetSymbols.
     */
    private char currentSymbols[][];


    /**
     * Scratch copy of one line's symbols; FillWork refills it for each line check and CheckLine
     * may overwrite wilds in it.
     */
    private char work[] = new char[5];
    private int wildMul = 1;
    private char wild;
    /**
     * Symbols that wilds do not stand in for: UpdateCurrentCheckPattern leaves the line as it is
     * when the first non-wild symbol is listed here.
     */
    private char[] nonWildSymbols;
    private char bonus;
    private char scatter;
    /**
     * Run length from the last CheckLine; stays 0 when a scatter followed the leading wilds.
     */
    private int prizeCombination = 0;
    private int bonusCombination;
    /**
     * Set by CheckLine when the first non-wild symbol on the line is the scatter.
     */
    private boolean lastSymScatter = false;

    public LinePatterns(char[] alphabet, char wild, char[] nonWildSymbols, char bonus, char scatter, int wildMul) {
        this.alphabet = alphabet;
        this.wild = wild;
        this.nonWildSymbols = nonWildSymbols;
        this.bonus = bonus;
        this.scatter = scatter;
        this.wildMul = wildMul;

        // Exactly PATTERNS_NUM lines are added here, so any later AddPattern call is ignored.
        AddPattern(1, 1, 1, 1, 1);
        AddPattern(2, 2, 2, 2, 2);
        AddPattern(0, 0, 0, 0, 0);
        AddPattern(1, 2, 2, 2, 1);
        AddPattern(1, 0, 0, 0, 1);
        AddPattern(2, 1, 0, 1, 2);
        AddPattern(0, 1, 2, 1, 0);
        AddPattern(2, 2, 1, 2, 2);
        AddPattern(0, 0, 1, 0, 0);
        AddPattern(1, 2, 1, 2, 1);
        AddPattern(1, 0, 1, 0, 1);
        AddPattern(2, 1, 1, 1, 2);
        AddPattern(0, 1, 1, 1, 0);
        AddPattern(2, 1, 2, 1, 2);
        AddPattern(0, 1, 0, 1, 0);
        AddPattern(1, 0, 1, 2, 1);
        AddPattern(1, 2, 1, 0, 1);
        AddPattern(2, 0, 2, 0, 2);
        AddPattern(0, 2, 0, 2, 0);
        AddPattern(1, 1, 1, 2, 1);

        // Called last, so a subclass override replaces the table; the override runs inside this
        // constructor.
        SetPrizes();
    }

    /**
     * Default payouts by run length; indexes 8 and 9 are the only ones that pay for two in a row,
     * the others need three or more.
     */
    protected void SetPrizes() {
        for (int i = 0; i < PRIZES_NUM; i++)
            prizes[i] = new Hashtable<>();

        prizes[0].put(3, 3);
        prizes[0].put(4, 15);
        prizes[0].put(5, 75);

        prizes[1].put(3, 4);
        prizes[1].put(4, 20);
        prizes[1].put(5, 100);

        prizes[2].put(3, 6);
        prizes[2].put(4, 25);
        prizes[2].put(5, 100);

        prizes[3].put(3, 8);
        prizes[3].put(4, 40);
        prizes[3].put(5, 125);

        prizes[4].put(3, 10);
        prizes[4].put(4, 50);
        prizes[4].put(5, 200);

        prizes[5].put(3, 12);
        prizes[5].put(4, 70);
        prizes[5].put(5, 250);

        prizes[6].put(3, 15);
        prizes[6].put(4, 80);
        prizes[6].put(5, 400);

        prizes[7].put(3, 25);
        prizes[7].put(4, 90);
        prizes[7].put(5, 750);

        prizes[8].put(2, 5);
        prizes[8].put(3, 200);
        prizes[8].put(4, 2000);
        prizes[8].put(5, 10000);

        prizes[9].put(2, 2);
        prizes[9].put(3, 20);
        prizes[9].put(4, 75);
        prizes[9].put(5, 500);
    }

    /**
     * Stores one line as row indexes for reels 0 to 4; calls past PATTERNS_NUM are dropped without
     * error.
     */
    public void AddPattern(int pos1, int pos2, int pos3, int pos4, int pos5) {
        if (currentPattern < PATTERNS_NUM) {
            patterns[currentPattern][0] = pos1;
            patterns[currentPattern][1] = pos2;
            patterns[currentPattern][2] = pos3;
            patterns[currentPattern][3] = pos4;
            patterns[currentPattern][4] = pos5;
            currentPattern++;
        }
    }


    /**
     * Counts bonus symbols on consecutive reels from the left, with no wild substitution; three or
     * more return true and store the count in bonusCombination, e.g. b,b,b,x,b gives 3.
     */
    public boolean CheckBonus(int pattern, Lines lines) {
        FillWork(pattern);
        boolean bonusGame = false;
        bonusCombination = 0;
        int i = 0;
        int num = 0;
        for (i = 0; i < work.length; i++) {
            if (work[i] != bonus)
                break;
            num++;
        }

        if (num >= 3) {
            bonusGame = true;
            bonusCombination = num;
        }
        return bonusGame;
    }

    /**
     * Leading wilds are priced on their own as startWildPrize. Otherwise wilds take the first
     * non-wild symbol, the run of equal symbols from reel 0 is counted, and the larger price is
     * multiplied by wildMul when a wild lies inside the run. E.g. w,w,x,w,y becomes x,x,x,x,y,
     * giving a run of 4 with a wild at index 0, so the result is max(CalcPrize(4,x),
     * CalcPrize(2,w)) * wildMul.
     */
    public int CheckLine(int pattern) {
        int multiplier = 1;
        int prize = 0;
        int repCount = 0;
        prizeCombination = 0;

        FillWork(pattern);


        int startWildNum = GetStartingWildsNum();
        int startWildPrize = CalcPrize(startWildNum, wild);
        int firstWildIn = FindFirstWild();
        char directSymbol = FindFirstNotWild();


        // A scatter right after the leading wilds ends the line, and only the wild run pays.
        if (directSymbol == scatter) {
            lastSymScatter = true;
            prize = startWildPrize;
        } else {
            lastSymScatter = false;
        }

        UpdateCurrentCheckPattern(directSymbol);
        if (!lastSymScatter) {

            //count repeated symbols from the left
            for (int pos = 1; pos < work.length; pos++) {
                // The first mismatch ends the run: repCount + 1 symbols matched work[pos - 1].
                if (work[pos] != work[pos - 1]) {
                    if (firstWildIn >= 0 && firstWildIn < pos)
                        multiplier = wildMul;

                    prizeCombination = repCount + 1;
                    return MaxPrize(CalcPrize(repCount + 1, work[pos - 1]), startWildPrize) * multiplier;
                }

                repCount++;
            }

            // All five symbols matched, so any wild on the line lies inside the run.
            prizeCombination = repCount + 1;
            if (firstWildIn >= 0)
                multiplier = wildMul;
            return MaxPrize(CalcPrize(repCount + 1, work[work.length - 1]), startWildPrize) * multiplier;
        }
        return prize;
    }

    /**
     * Counts the scatter anywhere on the grid, not only on a line, and pays CalcPrize for that
     * count; two or more are shown through lines, and more than two first reset the shown lines.
     */
    public long CheckScatters(Lines lines) {
        int scatternum = 0;
        for (int i = 0; i < currentSymbols.length; i++) {
            for (int j = 0; j < currentSymbols[i].length; j++) {
                if (currentSymbols[i][j] == scatter)
                    scatternum++;
            }
        }

        if (scatternum >= 2) {
            ShowSymbols(scatternum > 2, scatter, lines);
        }
        return CalcPrize(scatternum, scatter);
    }


    /**
     * Needs SetSymbols first and pattern from 0 to PATTERNS_NUM - 1; reads
     * currentSymbols[reel][row].
     */
    private void FillWork(int pattern) {
        for (int i = 0; i < 5; i++) {
            work[i] = currentSymbols[i][patterns[pattern][i]];
        }
    }

    /**
     * Index of the first wild, or -1 when the line has none.
     */
    private int FindFirstWild() {
        int i = 0;
        for (i = 0; i < work.length; i++) {
            if (work[i] == wild)
                return i;
        }

        return -1;
    }

    /**
     * Returns the wild itself when all five are wilds, so an all-wild line is counted as a run of
     * five wilds.
     */
    private char FindFirstNotWild() {
        int i = 0;
        for (i = 0; i < work.length; i++) {
            if (work[i] != wild)
                return work[i];
        }

        return wild;
    }

    /**
     * Length of the wild run starting at reel 0; 0 when reel 0 is not wild.
     */
    private int GetStartingWildsNum() {
        int count = 0;
        for (int i = 0; i < work.length; i++) {
            if (work[i] == wild)
                count++;
            else
                return count;
        }
        return count;
    }

    /**
     * Changes work in place, so the run count in CheckLine sees the substituted symbols; FillWork
     * restores the raw line on the next check.
     */
    private void UpdateCurrentCheckPattern(char symbol) {
        if (IsNonWild(symbol))
            return;

        for (int i = 0; i < work.length; i++) {
            if (work[i] == wild)
                work[i] = symbol;
        }
    }

    private boolean IsNonWild(char symbol) {
        boolean res = false;
        for (int i = 0; i < nonWildSymbols.length; i++) {
            if (nonWildSymbols[i] == symbol) {
                res = true;
                break;
            }
        }

        return res;
    }

    private int MaxPrize(int val1, int val2) {
        if (val2 > val1)
            return val2;

        return val1;
    }

    /**
     * For each reel, adds the row of the first matching symbol, or -1 when the reel has none; the
     * j == length test works because break leaves j below the length on a match.
     */
    private void ShowSymbols(boolean resetLines, char symbol, Lines lines) {
        if (resetLines) lines.ResetLinesForShow();
        lines.StartAddSymbolsForShow();
        int i = 0;
        int j = 0;
        for (i = 0; i < currentSymbols.length; i++) {
            for (j = 0; j < currentSymbols[i].length; j++) {
                if (currentSymbols[i][j] == symbol) {
                    lines.AddSymbolForShow(i, j);
                    break;
                }
            }

            if (j == currentSymbols[i].length) {
                lines.AddSymbolForShow(i, -1);
            }
        }
        lines.FinishAddSymbolsForShow();
    }

    /**
     * Position in alphabet selects the prize table; -1 for an unknown symbol, which CalcPrize
     * turns into 0.
     */
    private int MapSymbolToIdx(char symbol) {
        int i = 0;

        for (i = 0; i < alphabet.length; i++)
            if (alphabet[i] == symbol)
                return i;

        return -1;
    }


    /**
     * Counts below 2 or above 5, symbols outside alphabet and counts with no table entry all give
     * 0; e.g. with the default table, index 0 and num 4 give 15.
     */
    private int CalcPrize(int num, char symbol) {
        if (num < 2 || num > 5)
            return 0;

        int symindex = MapSymbolToIdx(symbol);
        if (symindex >= 0) {
            Integer val = prizes[symindex].get(num);
            if (val != null)
                return val;
        }

        return 0;
    }

    public int GetPattern(int pattern, int partIndex) {
        return patterns[pattern][partIndex];
    }

    public int GetPrizeCombination() {
        return prizeCombination;
    }

    public int GetBonusCombination() {
        return bonusCombination;
    }

    public boolean IsLastSymScatter() {
        return lastSymScatter;
    }

    /**
     * Keeps the caller's array itself, so the caller's later changes show in the next check.
     */
    public void SetSymbols(char symbols[][]) {
        currentSymbols = symbols;
    }

    public char[][] GetSymbols() {
        return currentSymbols;
    }
}

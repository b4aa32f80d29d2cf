/*
 * Decides free spins from a stored grid: SetSymbols must come first, then FreeSpins counts the
 * scatter symbol across every reel and row and reports whether there are three or more.
 */
package com.synoza.slotoboom.games.patterns;

public class ScattersPattern {

    private char scatterSymbol;
    private char currentSymbols[][];

    public ScattersPattern(char scatterSymbol) {
        this.scatterSymbol = scatterSymbol;
    }

    public boolean FreeSpins() {
        int num = 0;
        for (int i = 0; i < currentSymbols.length; i++) {
            for (int j = 0; j < currentSymbols[i].length; j++) {
                if (currentSymbols[i][j] == scatterSymbol)
                    num++;
            }
        }

        return num >= 3;
    }

    public void SetSymbols(char symbols[][]) {
        currentSymbols = symbols;
    }
}

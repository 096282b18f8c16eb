/* Stand-in for the native game library (libgame); the real game is not rebuilt. It exports nothing. */

package com.quavefen.antcoin.ui.withdraw

/** The Compose withdraw screen's name for the app's withdraw and wallet view model. */
typealias WithdrawViewModel = com.quavefen.ui.withdraw.WithdrawViewModel

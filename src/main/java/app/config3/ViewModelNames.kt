package app.config3

/** The view models under the names ImportDialogFragment and PasteImportFragment import them by. */
typealias ConnectionViewModel = AppConfigViewModel
typealias CheckViewModel = HomeViewModel

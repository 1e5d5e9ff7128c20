package app.dialog

/** The view models under the names ImportDialogFragment and PasteImportFragment use unimported. */
typealias SharedViewModel = app.config3.ConfigViewModel
typealias ParseViewModel = app.config3.CredentialsViewModel

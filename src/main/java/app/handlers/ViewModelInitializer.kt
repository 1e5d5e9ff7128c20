// The Kotlin fragments' view-model lookup (koin-android's
// navigation-graph view model, called with the graph id R.id.sessionFragment): the view model of
// type T that the fragment's activity holds, so the dialogs share it with the home screen.
@file:JvmName("ViewModelInitializerKt")

package app.handlers

import androidx.fragment.app.Fragment
import common.ViewModelResolver

@Suppress("FunctionName", "UNUSED_PARAMETER")
inline fun <reified T : Any> ViewModelInitializer(fragment: Fragment, navGraphId: Int): T =
    ViewModelResolver.resolve(fragment.requireActivity(), null, T::class, null)

// Stand-in for koin-android's navigation-graph view-model lookup (getNavGraphViewModel) as the
// Kotlin dialog fragments call it, with the graph's id (R.id.sessionFragment). The program has no
// navigation graph: the view model comes from the activity the fragment is in, as ViewModelResolver
// gives it to every fragment, so the dialogs share the screen's view models.
package app.handlers

import androidx.fragment.app.Fragment

inline fun <reified T : Any> ViewModelInitializer(owner: Fragment, navGraphId: Int): T =
    common.ViewModelResolver.resolve(owner, null, T::class, null)

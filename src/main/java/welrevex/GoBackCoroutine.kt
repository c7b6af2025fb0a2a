/*
 * Going back only emits a NoOp action to the view model's action stream.
 */
package welrevex

suspend fun goBackCoroutine(viewModel: WelreVexViewModel) {
    viewModel._action.emit(WelreVexViewModel.Action.NoOp)
}

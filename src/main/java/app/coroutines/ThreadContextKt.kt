/*
 * Sets each ThreadContextElement's thread value before a coroutine resumes and puts the old values
 * back afterwards. updateThreadContext counts the elements first, then picks a state: the
 * NO_THREAD_ELEMENTS sentinel when there are none, the element's own old value when there is one,
 * or a ContinuationState filled by UpdateThreadState when there are several. The value it returns
 * must be handed to restoreThreadContext with the same context, which reads the state the same way
 * to undo the updates.
 */
package app.coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

public val NO_THREAD_ELEMENTS: Tagged = Tagged("NO_THREAD_ELEMENTS")
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  // Identity check: with no elements there is nothing to restore.
  if (oldState === NO_THREAD_ELEMENTS) return
  if (oldState is ContinuationState) {
    // Restore in reverse order of the updates
    for (i in oldState.handles.indices.reversed()) {
      // The !! relies on UpdateThreadState having filled every slot, that is, the fold saw exactly
      // the number of elements that was counted.
      oldState.handles[i]!!.restoreThreadContext(oldState.context, oldState.results[i])
    }
  } else {
    @Suppress("UNCHECKED_CAST")
    val element = context.fold(null, FindThreadContextElement) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
  }
}

/**
 * Returns 0, the only element itself, or an Int of two or more; for example, two elements give 2.
 */
public fun countThreadContextElements(context: CoroutineContext): Any = context.fold(0,
    CountElements)!!

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "UNCHECKED_CAST")
public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  // A non-null oldState is taken as an earlier result of countThreadContextElements, which skips
  // counting again.
  val state = oldState ?: countThreadContextElements(context)
  return when {
    state === 0 -> NO_THREAD_ELEMENTS
    // The count sizes the ContinuationState, and the fold fills it in context order.
    state is Int -> context.fold(ContinuationState(context, state), UpdateThreadState)
    else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
  }
}

// Yields the single element itself when there is exactly one, otherwise the element count
private object CountElements : (Any?, CoroutineContext.Element) -> Any? {
  override fun invoke(value: Any?, element: CoroutineContext.Element): Any? = when {
    element is ThreadContextElement<*> -> {
      // A value that is not an Int is the single element found so far, so that element counts as
      // 1.
      val count = if (value is Int) value else 1
      if (count == 0) element else count + 1
    }
    else -> value
  }
}

private object FindThreadContextElement : (
    ThreadContextElement<*>?,
    CoroutineContext.Element
) -> ThreadContextElement<*>? {
  override fun invoke(
      element: ThreadContextElement<*>?,
      current: CoroutineContext.Element
  ): ThreadContextElement<*>? {
    // Keeps the first ThreadContextElement found and ignores any later ones.
    return element ?: if (current is ThreadContextElement<*>
        ) current else null
  }
}

// Updates every element and records it with its previous value for later restoring
private object UpdateThreadState : (ContinuationState, CoroutineContext.Element) -> ContinuationState {
  override fun invoke(
      state: ContinuationState,
      element: CoroutineContext.Element
  ): ContinuationState {
    if (element is ThreadContextElement<*>) {
      // The element installs its value and returns the previous one, which is kept for restoring.
      val oldValue = element.updateThreadContext(state.context)
      val index = state.index
      state.results[index] = oldValue
      @Suppress("UNCHECKED_CAST")
      state.handles[index] = element as ThreadContextElement<Any?>
      // Slots are filled in fold order, which is why restore walks them backwards.
      state.index = index + 1
    }
    return state
  }
}

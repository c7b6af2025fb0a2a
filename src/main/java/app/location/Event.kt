package app.location

/**
 * A one-time event for a screen, the value with its handled flag (ValueHolder), under the name
 * the notifications screens send it by.
 */
typealias Event<T> = ValueHolder<T>

package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class SequencesKt {

    /**
     * Creates a [Sequence] wrapper for an [Iterator] value so that the iterator can be iterated only once.
     */
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        // Each iterator() call of the anonymous sequence returns the same iterator object, so a
        // second pass would start where the first one stopped.
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence<T> sequence = new Sequence<T>() {
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        // A freshly created anonymous sequence can never be a ConstrainedOnceSequence, so it is
        // always wrapped here.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<T>(sequence) : sequence;
    }

    /**
     *
     * @param seed returns the first value in the sequence, unless it is `null`.
     * @param nextFunction  returns each next value of the sequence starting
     * from the [seed] value, The sequence stops as soon as [nextFunction] returns `null`. This sequence can be iterated multiple times,
     * each time starting with [seed].
     */
    public static final <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        // A null seed gives the shared empty sequence, and nextFunction is never called.
        return seed == null ? EmptySequence.EMPTY : new GeneratorSequence<>(new SeedFunction<>(seed), nextFunction);
    }


    /**
     * Holds the seed and returns it on every invoke, so each pass starts from the same seed. The
     * super(0) call gives it zero arguments.
     */
    private static final class SeedFunction<T> extends Lambda<T> implements Function0<T> {
        final T $it;

        public SeedFunction(Object $it) {
            super(0);
            this.$it = (T) $it;
        }

        public final T invoke() {
            return this.$it;
        }
    }
}

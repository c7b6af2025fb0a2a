package pl.zalvelor.model.pelnoRioDetails;

import java.util.List;

/**
 * Description of an investment: titled sections, each with an optional counter and groups of
 * labelled values. It has no generated adapter; Moshi reads it field by field.
 */
public final class Description {
    public final List<Section> sections;
    // The description's full text (JSON "full", as in the investment ad's description), which the
    // investment screen shows above the sections; Moshi fills it when the JSON has it.
    public final String full;

    public Description(List<Section> sections) {
        this.sections = sections;
        this.full = null;
    }

    public static final class Section {
        public final String title;
        public final Integer counter;
        public final List<FieldsWrapper> values;

        public Section(String title, Integer counter, List<FieldsWrapper> values) {
            this.title = title;
            this.counter = counter;
            this.values = values;
        }

        public static final class FieldsWrapper {
            public final String label;
            public final List<String> values;

            public FieldsWrapper(String label, List<String> values) {
                this.label = label;
                this.values = values;
            }
        }
    }
}

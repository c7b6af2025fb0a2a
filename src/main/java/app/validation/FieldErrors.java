/*
 * Holds per-field error state for a form as a map from field key to a MutableStateFlow of
 * FieldError, with static helpers that implementers delegate to. applyApiError turns an
 * ApiException's invalid parameters into localized messages routed through setError, clearAll
 * walks every key through resetField, and clearField and setField replace the flow value for a
 * known key while ignoring unknown ones.
 */
package app.validation;

import app.repository.StringResolver;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pl.zalvelor.model.ApiError;
import pl.zalvelor.model.ErrorParam;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import app.api.ApiException;

import kotlin.text.StringsKt;

public interface FieldErrors {

    final class FieldError {
        public String text;

        public FieldError(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "Error(text=" + text + ')';
        }

        // Errors never compare equal, not even to themselves.
        @Override
        public boolean equals(Object o) {
            // Because MutableStateFlow drops a setValue whose value equals the current one, this
            // makes every assignment emit, even when the text repeats.
            return false;
        }

        @Override
        public int hashCode() {
            return Random.Default.nextInt();
        }
    }

    final class FieldErrorUtils {
        public static void applyApiError(FieldErrors self, String endpoint, Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Any other throwable, or an ApiException without an error or without invalid
            // parameters, leaves the fields untouched.
            if (throwable instanceof ApiException) {
                ApiError error = ((ApiException) throwable).error;
                if (error != null) {
                    Iterable invalidParams = error.invalidParams;
                    if (invalidParams != null) {
                        Iterator it = invalidParams.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ErrorParam errorParam = (ErrorParam) it.next();
                            String paramName = errorParam.name;
                            StringResolver translator = self.getTranslator();
                            // Throws NullPointerException here if getTranslator returns null.
                            translator.getClass();
                            // The lookup key joins the endpoint, the name with dots turned into
                            // underscores, and the reason: endpoint login, name user.email and
                            // reason required give login_user_email_required, while setError
                            // receives the raw key user.email.
                            self.setError(paramName, translator.getLocalizedString(endpoint + "_" + StringsKt.replace(errorParam.name, ".", "_", false) + "_" + errorParam.reason));
                        }
                    }
                }
            }
        }

        public static void clearAll(FieldErrors self) {
            for (Map.Entry<String, MutableStateFlow<FieldError>> stringMutableStateFlowEntry : self.getErrorStates().entrySet()) {
                self.resetField(stringMutableStateFlowEntry.getKey());
            }
        }

        public static void clearField(FieldErrors self, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            MutableStateFlow<FieldError> errorState = self.getErrorStates().get(key);
            if (errorState != null) {
                // An empty-text error stands for a cleared field; unknown keys do nothing.
                errorState.setValue(new FieldError(""));
            }
        }

        public static void setField(FieldErrors self, String key, String text) {
            Intrinsics.checkNotNullParameter(key, "key");
            MutableStateFlow<FieldError> errorState = self.getErrorStates().get(key);
            if (errorState != null) {
                errorState.setValue(new FieldError(text));
            }
        }
    }

    // The forms' short name for FieldErrorUtils.clearAll.
    static void clearAll(FieldErrors self) {
        FieldErrorUtils.clearAll(self);
    }

    StringResolver getTranslator();

    /**
     * The keys in this map decide which fields clearAll, clearField and setField can reach.
     */
    HashMap<String, MutableStateFlow<FieldError>> getErrorStates();

    void setError(String key, String error);

    void resetField(String key);
}

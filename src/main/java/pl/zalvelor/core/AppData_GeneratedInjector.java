package pl.zalvelor.core;

/**
 * Hilt entry point that fills AppData's injected fields; AppComponent implements it.
 */
public interface AppData_GeneratedInjector {
    void injectAppData(AppData appData);
}

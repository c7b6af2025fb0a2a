package app.api;

import app.location.ApiConfig;

import w9.i_2;

public final class ApiComponents {
    public final ApiService service;
    public final MiscService miscService;
    public final ApiConfig helper;

    /**
     * Only apiNoHelper goes through i_2.e. The two services are stored exactly as they are passed
     * in.
     */
    public ApiComponents(ApiService service, MiscService miscService, ApiConfig apiNoHelper) {
        i_2.e(apiNoHelper, "apiNoHelper");
        this.service = service;
        this.miscService = miscService;
        this.helper = apiNoHelper;
    }
}

package app.api;

import app.location.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ApiComponents {
    public final ApiService service;
    public final MiscService miscService;
    public final ApiConfig helper;

    /**
     * Only apiNoHelper goes through checkNotNullParameter. The two services are stored exactly as they are passed
     * in.
     */
    public ApiComponents(ApiService service, MiscService miscService, ApiConfig apiNoHelper) {
        Intrinsics.checkNotNullParameter(apiNoHelper, "apiNoHelper");
        this.service = service;
        this.miscService = miscService;
        this.helper = apiNoHelper;
    }
}

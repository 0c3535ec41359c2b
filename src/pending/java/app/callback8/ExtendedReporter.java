package app.callback8;

import app.log.FilterRuleA;

import app.net.HttpResponse;

public interface ExtendedReporter extends ErrorReporter {

    void onRequest(FilterRuleA request);

    void onResponse(String url, HttpResponse response);
}

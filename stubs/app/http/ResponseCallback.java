// Stand-in for an HTTP client's async callback.
package app.http;

public interface ResponseCallback {
    void onResponse(Call call, HttpResponse response);

    void onFailure(Call call, Throwable error);
}

/*
 * Sends a single GET request through Retrofit on an AsyncTask background thread and ignores the
 * response. doInBackground passes its string arguments to sendRequest, which builds a client for
 * the given base URL and calls AuthService. The URL is logged before the call runs, and any
 * failure during the request is logged and swallowed, so the task always yields null.
 */
package com.ixvano.mierudenwa;

import android.os.AsyncTask;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class SendAuthTask extends AsyncTask<String, Void, Void> {


    /**
     * Expects at least five parameters, in order: base URL, path segment, site id, dcmanUid,
     * referer. Fewer parameters throw ArrayIndexOutOfBoundsException before the try block.
     */
    public Void sendRequest(String... params) {

        String baseUrl = params[0];
        String authMethod = params[1];
        String siteId = params[2];
        String dcmanUid = params[3];
        String referer = params[4];

        try {
            // Retrofit rejects a base URL without a trailing slash, but that error is caught by
            // the Throwable handler below.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .build();

            AuthService service = retrofit.create(AuthService.class);

            Call<Void> call = service.requestAuth(authMethod, siteId, dcmanUid, referer);

            int key = TextDecoder.substring();
            String label = TextDecoder.substring(key * 2 % key == 0 ? "" : TextDecoder.substring("", 40), 5);
            // call.request() builds the request without sending it, so the complete URL with query
            // parameters is logged first.
            HttpUrl url = call.request().url();
            DebugLog.info(ReportSender.TAG, label + url);

            // execute runs synchronously on this worker thread, and the body is discarded because
            // the call is typed Void.
            call.execute().body();
            return null;

        } catch (Throwable e) {
            int key = TextDecoder.substring();
            // Only a fixed decoded message is logged: the exception itself and its message are
            // dropped.
            DebugLog.error(ReportSender.TAG,
                    TextDecoder.substring(key * 2 % key == 0 ? "" : TextDecoder.substring("", 82), 78));
        }
        return null;
    }

    @Override
    public Void doInBackground(String... strings) {
        try {
            return this.sendRequest(strings);

        } catch (RequestException e) {
            return null;

        }
    }

    /**
     * authMethod fills the relative path under the base URL, and the other three values are sent
     * as the query parameters idsite, dcmanUid and referer.
     */
    public interface AuthService {
        @GET("{authMethod}")
        Call<Void> requestAuth(@Path("authMethod") String authMethod,
                                  @Query("idsite") String siteId,
                                  @Query("dcmanUid") String dcmanUid,
                                  @Query("referer") String referer);
    }
}

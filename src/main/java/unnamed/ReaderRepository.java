/*
 * Client for the reader HTTP API: each request URL is the base URL from the app-variant
 * configuration provider plus a path, GET bodies are read whole as UTF-8 and parsed with org.json,
 * and POST bodies are JSON. Fetch methods return a DataResult holding either the parsed value or
 * the caught exception, post methods return an ApiEmptyResponse with an error for a failure or
 * non-2xx status, and fetchAppConfiguration alone throws IOException. The raw app configuration
 * JSON is saved to shared preferences so locallyStoredAppConfiguration can rebuild it without a
 * request.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.synenia.domain.account.service.UserDataProvider;
import se.synenia.domain.model.AppConfig;
import se.synenia.domain.model.FavoriteTransferList;
import se.synenia.domain.model.IssueIdentifier;
import se.synenia.domain.model.IssueInfo;
import se.synenia.domain.model.Title;
import se.synenia.domain.model.net.ApiEmptyResponse;
import se.synenia.domain.model.net.DataResult;
import se.synenia.media.reader.database.RepositoryIssueCacheProvider;
import se.synenia.media.reader.utils.ReaderAnalyticsProvider;
import se.synenia.media.reader.utils.RepositoryAppVariantConfigurationProvider;
import se.synenia.media.reader.utils.RepositoryCacheProvider;
import se.synenia.media.reader.utils.RepositoryEventBusProvider;
import se.synenia.media.reader.utils.RepositoryPackageInfoProvider;
import se.synenia.media.reader.utils.RepositoryStorageUtilsProvider;
import se.synenia.media.reader.utils.RepositoryTitleStorageUtilsProvider;

public class ReaderRepository {
    /**
     * Preference key shared by the save in fetchAppConfiguration and the read in
     * locallyStoredAppConfiguration; changing it leaves configurations saved under the old key
     * unread.
     */
    private static final String APP_CONFIG_KEY = "app_config";

    public static ReaderRepository instance;

    public final RepositoryIssueCacheProvider issueCacheProvider;
    public final RepositoryStorageUtilsProvider storageUtilsProvider;
    public final ReaderAnalyticsProvider analyticsProvider;
    public final RepositoryEventBusProvider eventBusProvider;
    public final RepositoryPackageInfoProvider packageInfoProvider;
    public final RepositoryCacheProvider cacheProvider;
    public final RepositoryApiProvider apiProvider;
    public final UserDataProvider userDataProvider;
    public final RepositoryDispatcherProvider dispatcherProvider;
    public final RepositoryTitleStorageUtilsProvider titleStorageUtilsProvider;
    public final RepositoryAppVariantConfigurationProvider appVariantConfigurationProvider;

    /**
     * Stores each dependency as given without null checks, so a null provider fails only when a
     * method first uses it.
     */
    public ReaderRepository(RepositoryIssueCacheProvider issueCacheProvider, RepositoryStorageUtilsProvider storageUtilsProvider, ReaderAnalyticsProvider analyticsProvider, RepositoryEventBusProvider eventBusProvider, RepositoryPackageInfoProvider packageInfoProvider, RepositoryCacheProvider cacheProvider, RepositoryApiProvider apiProvider, UserDataProvider userDataProvider, RepositoryDispatcherProvider dispatcherProvider, RepositoryTitleStorageUtilsProvider titleStorageUtilsProvider, RepositoryAppVariantConfigurationProvider appVariantConfigurationProvider) {
        this.issueCacheProvider = issueCacheProvider;
        this.storageUtilsProvider = storageUtilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.userDataProvider = userDataProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.titleStorageUtilsProvider = titleStorageUtilsProvider;
        this.appVariantConfigurationProvider = appVariantConfigurationProvider;
    }

    /**
     * Parses before saving, so if AppConfig.fromJson throws, the stored copy stays unchanged; a
     * request failure throws IOException before either step.
     */
    public AppConfig fetchAppConfiguration() throws IOException {
        String json = get("/appconfig");
        AppConfig appConfig = AppConfig.fromJson(json);
        storageUtilsProvider.getSharedPreferences().edit().putString(APP_CONFIG_KEY, json).apply();
        return appConfig;
    }

    /**
     * Returns null until a fetchAppConfiguration call has saved a configuration.
     */
    public AppConfig locallyStoredAppConfiguration() {
        String json = storageUtilsProvider.getSharedPreferences().getString(APP_CONFIG_KEY, null);
        return json == null ? null : AppConfig.fromJson(json);
    }

    public DataResult<List<Title>> fetchTitles() {
        // Needs a JSON array of objects with string id and name; a non-array body or a missing key
        // becomes the DataResult error, not a thrown exception.
        return fetch("/titles", json -> list(new JSONArray(json), (JSONObject title) -> new Title(title.getString("id"), title.getString("name"))));
    }

    // Newest first, from the index-th newest issue on.
    public DataResult<List<IssueInfo>> fetchLatestIssues(int index, int count) {
        // Parameters are appended unencoded, e.g. index 1 and count 3 request
        // /issues/latest?index=1&count=3; each element needs string titleId and id.
        return fetch("/issues/latest?index=" + index + "&count=" + count, json -> list(new JSONArray(json),
                (JSONObject issue) -> new IssueInfo(new IssueIdentifier(issue.getString("titleId"), issue.getString("id")))));
    }

    public DataResult<FavoriteTransferList> fetchFavoritesTransferList() {
        // Expects an object whose arrays favorites and transferred hold title id strings; a
        // non-string element fails the lambda's String cast with ClassCastException, which fetch
        // returns as the error.
        return fetch("/favoritestransfer", json -> {
            JSONObject transferList = new JSONObject(json);
            return new FavoriteTransferList(list(transferList.getJSONArray("favorites"), (String titleId) -> titleId),
                    list(transferList.getJSONArray("transferred"), (String titleId) -> titleId));
        });
    }

    public ApiEmptyResponse transferFavorites() {
        return post("/favoritestransfer", new JSONObject());
    }

    public ApiEmptyResponse sendReport(String firebaseInstanceId) {
        // The body is a one-key object, e.g. id-1 gives {"instanceId":"id-1"}; Map.of throws
        // NullPointerException for a null id before post runs, so that exception reaches the
        // caller.
        return post("/report", new JSONObject(Map.of("instanceId", firebaseInstanceId)));
    }

    public ApiEmptyResponse registerForPushMessages(String firebaseInstanceId) {
        return post("/pushregistration", new JSONObject(Map.of("instanceId", firebaseInstanceId)));
    }

    private interface JsonParser<J, T> {
        T parse(J json) throws JSONException;
    }

    /**
     * Parses elements in index order into a new list, so an empty array gives an empty list; the
     * cast to J is unchecked and a wrong element type fails as ClassCastException inside the
     * parser call.
     */
    @SuppressWarnings("unchecked")
    private static <J, T> List<T> list(JSONArray array, JsonParser<J, T> parser) throws JSONException {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(parser.parse((J) array.get(i)));
        }
        return list;
    }

    /**
     * Catches every Exception, so request, JSON and cast failures alike become the DataResult
     * error with a null value; success carries a null error.
     */
    private <T> DataResult<T> fetch(String path, JsonParser<String, T> parser) {
        try {
            return new DataResult<>(parser.parse(get(path)), null);
        } catch (Exception e) {
            return new DataResult<>(null, e);
        }
    }

    private ApiEmptyResponse post(String path, JSONObject body) {
        try {
            HttpURLConnection connection = open(path);
            try {
                // Method and doOutput must be set before getOutputStream opens the connection;
                // setting them after that fails.
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                // Integer division keeps only the hundreds digit, so 200 to 299 count as success:
                // 204 / 100 is 2 and gives a null error, while 404 gives an IOException naming the
                // status and path.
                int status = connection.getResponseCode();
                return new ApiEmptyResponse(status / 100 == 2 ? null : new IOException("HTTP " + status + " for " + path));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return new ApiEmptyResponse(e);
        }
    }

    private HttpURLConnection open(String path) throws IOException {
        // The path is appended as is, so a base URL ending in a slash yields a double slash; a
        // non-HTTP scheme fails the cast, and no request is sent yet.
        return (HttpURLConnection) new URL(appVariantConfigurationProvider.getApiBaseUrl() + path).openConnection();
    }

    private String get(String path) throws IOException {
        HttpURLConnection connection = open(path);
        // getInputStream throws IOException for statuses of 400 and above, so error bodies never
        // reach a parser.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decodes the whole body at once, so UTF-8 characters split across 8 KB chunk
            // boundaries still decode correctly.
            return out.toString("UTF-8");
        } finally {
            // Runs after try-with-resources has closed the stream, on success and on failure.
            connection.disconnect();
        }
    }
}

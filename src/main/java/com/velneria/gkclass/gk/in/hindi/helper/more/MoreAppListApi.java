/*
 * Requests the more_apps list and reports the outcome to the OnApiComplete passed to the
 * constructor. CallMoreAppListApi signals the start, builds a Retrofit client on Constant.BASE_URL
 * and enqueues a POST whose reply comes back as a String. That text is parsed with Jackson into
 * MoreAppModel and routed to OnPostExcecute, showErrorMessage or OnFail. Only the callback is kept
 * between calls.
 */
package com.velneria.gkclass.gk.in.hindi.helper.more;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.velneria.gkclass.gk.in.hindi.Constant;
import com.velneria.gkclass.gk.in.hindi.model.More.MoreAppModel;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class MoreAppListApi {

    private OnApiComplete onApiComplete;

    public MoreAppListApi(OnApiComplete onApiComplete) {
        this.onApiComplete = onApiComplete;
    }

    public interface ApiRegister {

        @Headers("Accept: application/json")
        @POST("more_apps")
        Call<String> MoreAppListApi();

    }

    public void CallMoreAppListApi() {
        // Runs synchronously on the caller's thread before any network setup, so progress can show
        // first.
        onApiComplete.OnPreExcecute();
        try {
            // Built afresh on every call; Retrofit tries converter factories in the order they
            // were added, so ToStringConverter is consulted before Jackson for the String return
            // type.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            ApiRegister apiRegister = retrofit.create(ApiRegister.class);
            Call<String> call = apiRegister.MoreAppListApi();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce CategoryList --> " + response.body());
                    try {
                        ObjectMapper objectMapper = new ObjectMapper(new JsonFactory());
                        MoreAppModel model = objectMapper.readValue(response.body(), MoreAppModel.class);
                        // Only resultCode 1 counts as success; any other value, say 0, passes the
                        // server's message to showErrorMessage, and the model is not handed over.
                        if (model.resultCode == 1) {
                            onApiComplete.OnPostExcecute(model);
                        } else {
                            onApiComplete.showErrorMessage(model.message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A null message becomes an empty string, so OnFail never gets null from
                        // this class.
                        if (e.getMessage() != null) {
                            onApiComplete.OnFail(e.getMessage());
                        } else {
                            onApiComplete.OnFail("");
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // An unreachable server fails like a bad answer, so the screen hides its spinner.
                    onApiComplete.OnFail(t.getMessage() != null ? t.getMessage() : "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Posts a sub_category_id to the products endpoint and delivers the parsed ProductModel, or an
 * error, to the OnApiComplete given at construction. CallProductListApi signals the start, builds
 * a Retrofit client on Constant.BASE_URL and enqueues the form-encoded request. The String reply
 * is turned into ProductModel by Jackson, and resultCode decides between OnPostExcecute and
 * showErrorMessage. Parse errors, exceptions thrown from those listener calls, and network
 * failures all go to OnFail.
 */
package com.velneria.gkclass.gk.in.hindi.helper.more;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.velneria.gkclass.gk.in.hindi.Constant;
import com.velneria.gkclass.gk.in.hindi.model.More.ProductModel;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class ShoppingListApi {

    private OnApiComplete onApiComplete;

    public ShoppingListApi(OnApiComplete onApiComplete) {
        this.onApiComplete = onApiComplete;
    }

    public interface ApiRegister {

        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("products")
        Call<String> ProductListApi(@Field("sub_category_id") String sub_category_id);

    }

    public void CallProductListApi(String sub_category_id) {
        // Called on the caller's thread before the request exists, so a progress view can appear
        // before any reply.
        onApiComplete.OnPreExcecute();
        try {
            // Each call makes its own Retrofit and OkHttpClient; ToStringConverter is added first,
            // so it is tried before Jackson for the String result.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(new ToStringConverter())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            ApiRegister apiRegister = retrofit.create(ApiRegister.class);
            Call<String> call = apiRegister.ProductListApi(sub_category_id);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.e("LOG_TAG", "Responce CategoryList --> " + response.body());
                    try {
                        ObjectMapper objectMapper = new ObjectMapper(new JsonFactory());
                        ProductModel model = objectMapper.readValue(response.body(), ProductModel.class);
                        // Only resultCode 1 hands the model over; a value such as 0 shows the
                        // server's message instead.
                        if (model.resultCode == 1) {
                            onApiComplete.OnPostExcecute(model);
                        } else {
                            onApiComplete.showErrorMessage(model.message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A missing message is sent as an empty string, so OnFail never receives
                        // null here.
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

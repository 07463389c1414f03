/*
 * Callbacks the request classes fire: start, parsed model, failure, server message.
 */
package com.velneria.gkclass.gk.in.hindi.helper.more;

public interface OnApiComplete {

    void OnPreExcecute();

    void OnPostExcecute(Object result);

    void OnFail(String s);

    void showErrorMessage(String msg);


}

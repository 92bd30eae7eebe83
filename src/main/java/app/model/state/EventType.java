/*
 * Enumerates event kinds; the binding classes wrap their click kinds, such as GO_CLICK, REFRESH
 * and STOP_BEEP, in a MessageNotifyStatus with an empty message.
 */
package app.model.state;

public enum EventType {
    LOADING,
    SUCCESS,
    FAIL,
    AUTH_FAIL,
    ERROR,
    DEFAULT_ERROR,
    DEFAULT,
    LOCATION,
    OK,
    NO_INTERNET,
    DEFAULT_MSG,
    INTERNET_CONNECTED,
    INTERNET_DISCONNECTED,
    TOP_RIGHT_CLICK,
    RETRY_CLICK,
    DEVICE_ID_CLICK,
    EYE_CLICK,
    GO_CLICK,
    HIDE_KEYBOARD,
    REFRESH,
    STOP_BEEP,
    FORCE_LOGOUT,
    BRAND_LIST,
    STORE_LIST,
    STORE_MENU

}

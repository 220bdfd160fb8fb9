package com.obdedex.chexian.util.logger;

/**
 * init returns the Settings tied to the given tag, and getSettings returns the current one. Every
 * message method takes varargs after the message text.
 */
public interface Printer {
    /**
     * 初始化日志信息
     *
     * @param tag tag
     * @return 日志对应的配置
     */
    Settings init(String tag);

    /**
     * 获得配置信息
     *
     * @return the current settings
     */
    Settings getSettings();

    /**
     * Provide the TAG for your project.
     *
     * @param tag custom
     */
    Printer t(String tag, int methodCount);

    /**
     * 提供the debug 级别的日志输出方式
     * <p>Debug 级别的logs 可以为不发布的时候使用
     *
     * @param message 日志信息, 可以是空串
     */
    void d(String message, Object... tag);

    /**
     * 提供 error 级别的日志输出方式
     *
     * @param message 日志信息, 可以是空串
     */
    void e(String message, Object... tag);

    /**
     * 提供 error 级别的日志输出方式
     *
     * @param throwable An exception to log
     * @param message   日志信息, 可以是空串
     */
    void e(Throwable throwable, String message, Object... tag);

    /**
     * 提供 warning 级别的日志输出方式
     *
     * @param message 日志信息，可以是空串
     */
    void w(String message, Object... tag);

    /**
     * 提供 info 级别的日志输出方式
     *
     * @param message 日志信息, 可以是空串
     */
    void i(String message, Object... tag);

    /**
     * 提供 verbose 级别的日志输出方式
     *
     * @param message 日志信息, 可以是空串
     */
    void v(String message, Object... tag);

    /**
     * 一般不需要在安卓上使用
     *
     * @param message 日志信息, 可以是空串
     */
    void wtf(String message, Object... tag);

    /**
     * 提供 json string 级别的日志输出方式
     *
     * @param json JSON string to pretty print.
     */
    void json(String json);

    /**
     * 提供 xml string 级别的日志输出方式
     *
     * @param xml XML string to pretty print.
     */
    void xml(String xml);

    /**
     * Takes any object, whereas json and xml take text that is already serialized.
     */
    void object(Object obj);
}

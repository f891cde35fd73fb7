package unnamed;

/**
 * 回调接口，操作成功时调用 onSuccess，出现异常时调用 onError。
 */
public interface ResultCallback {

    /**
     * 操作成功后调用。
     */
    void onSuccess();

    /**
     * 在操作过程中出现异常时调用。
     *
     * @param e 异常
     */
    void onError(Exception e);
}

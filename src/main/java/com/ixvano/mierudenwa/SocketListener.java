package com.ixvano.mierudenwa;

import javax.websocket.CloseReason;

/**
 * WebSocket用のListener
 */
public interface SocketListener {
    /**
     * WebSocket接続
     */
    public void onOpen();

    /**
     * エラー発生
     *
     * @param cause 発生したエラー
     */
    public void onError(Throwable cause);

    /**
     * 切断
     */
    public void onDisconnect();

    /**
     * WebSocket通信終了
     *
     * @param inClosedReason 終了理由
     */
    public void onClosed(CloseReason inClosedReason);

    /**
     * メッセージ受信
     *
     * @param inMessage 受信メッセージ
     */
    public void onMessage(ApiResponse inMessage);

    /**
     * 今も有効
     *
     * @return true:有効
     */
    public boolean isActive();
}

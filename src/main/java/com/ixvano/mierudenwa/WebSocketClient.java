/*
 * Implements a WebSocket client endpoint that connects to a server on a background thread, hands
 * lifecycle events and decoded messages to a SocketListener, and sends and closes the connection
 * on short-lived worker threads. connect must run first, because it stores the listener that every
 * callback uses. The session field is the shared state: onOpen sets it and onClose clears it, both
 * while holding the lock on this. isConnected reads it under the same lock. sendAsync and
 * disconnectAsync check it before scheduling their work, and the worker checks again when it runs.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.DeploymentException;
import javax.websocket.EncodeException;
import javax.websocket.EndpointConfig;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.client.SslContextConfigurator;
import org.glassfish.tyrus.client.SslEngineConfigurator;

@ClientEndpoint(
        configurator = TokenHeaderConfigurator.class,
        decoders = { JsonMessageDecoder.class },
        encoders = { MessageEncoder.class }
)
public class WebSocketClient{
    // Assigned only in connect; the callbacks call it without a null check, so they depend on
    // connect having run first.
    private SocketListener handler;
    // Guarded by the monitor of this for writes in onOpen and onClose and for reads in
    // isConnected.
    private Session session;

    // Returns true only when a session exists and is open, and logs a different message for each
    // outcome.
    public final synchronized boolean isConnected() {
        if (session != null && session.isOpen()) {
            Logger.info(StringHelper.substring("", 255));
            return true;
        }
        Logger.info(StringHelper.substring("", 39));
        return false;
    }

    // Returns true when an open session existed at call time and a close was scheduled; the close
    // itself runs later on its own thread, so the session may still be open when this returns.
    public final synchronized boolean disconnectAsync(final boolean reconnect) {
        // Index 2 of the stack trace is the frame that called this method, so the trace line shows
        // the class name and the caller's method name.
        Logger.trace(getClass().getName() + Thread.currentThread().getStackTrace()[2].getMethodName());

        if (session != null && session.isOpen()) {
            ExecutorService closer = Executors.newSingleThreadExecutor();
            closer.execute(new Runnable() {
                public void run() {
                    closeSession(reconnect);
                }
            });
            closer.shutdown();
            return true;
        }

        return false;
    }

    // Checks the session again because onClose may have cleared it after scheduling;
    // reconnect=false closes with NORMAL_CLOSURE, true with CLOSED_ABNORMALLY, and any exception
    // is only logged.
    private final void closeSession(boolean reconnect) {
        try {
            if (session != null && session.isOpen()) {
                if (!reconnect)
                    session.close(new CloseReason(CloseReason.CloseCodes.NORMAL_CLOSURE, TextDecoder.subSequence(-41, "")));
                else
                    session.close(new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY, TextDecoder.subSequence(58, "")));
            }
        } catch(java.io.IOException exception) {
            Logger.info(exception.getMessage() + exception);
        } catch (IllegalStateException exception) {
            Logger.info(exception.getMessage() + exception);
        } catch (Exception exception) {
            Logger.info(exception.getMessage() + exception);
        }
    }

    @OnOpen
    public void onOpen(Session session, EndpointConfig config) {
        Logger.trace(getClass().getName() + Thread.currentThread().getStackTrace()[2].getMethodName());

        ClientManager client = ClientManager.createClient();

        SslContextConfigurator sslClientConfig = new SslContextConfigurator();
        sslClientConfig.setSecurityProtocol(StringHelper.substring("", 3));
        SslEngineConfigurator engineConfig = new SslEngineConfigurator(sslClientConfig, true, false, false);
        client.getProperties().put(StringHelper.substring("", 4), engineConfig);

        // The session is stored before the listener is notified, so the listener's onOpen sees
        // isConnected return true.
        synchronized(this) {
            this.session = session;
        }
        handler.onOpen();
    }

    @OnError
    public void onError(Session session, Throwable error) {
        Logger.trace(getClass().getName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        // The session is left untouched here; only onClose clears it.
        Logger.error(error.getMessage(), error);
        handler.onError(error);
    }

    @OnClose
    public void onClose(Session session, CloseReason reason) {
        Logger.trace(getClass().getName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        Logger.info(StringHelper.substring("", -56) + reason.toString());

        // Cleared before notifying, so the listener and any later sendAsync see the client as
        // disconnected.
        synchronized(this) {
            this.session = null;
        }
        handler.onClosed(reason);
    }

    @OnMessage
    public void onMessage(List<ApiResponse> messages) {
        Logger.trace(getClass().getName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        // Messages are delivered one by one in list order, and the list is emptied once all have
        // been passed on.
        for(ApiResponse message : messages)
            handler.onMessage(message);
        messages.clear();
    }

    // The boolean only reports whether the client was connected at call time; encode and I/O
    // failures in the worker are logged and never reach the caller.
    public final boolean sendAsync(final ApiResponse message) {
        Logger.trace(getClass().getName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        Logger.info(TextDecoder.subSequence(84, "") + message);

        if (isConnected()) {
            ExecutorService sender = Executors.newSingleThreadExecutor();
            sender.execute(new Runnable() {
                public void run() {
                    sendMessage(WebSocketClient.this, message);
                }
            });
            sender.shutdown();
            return true;
        }
        return false;
    }

    private final void sendMessage(WebSocketClient client, ApiResponse message) {
        try {
            // Connection state is checked again because the session may have closed between
            // scheduling and running.
            if (client != null && client.isConnected() && session != null)
                session.getBasicRemote().sendObject(message);
        } catch (IOException exception) {
            Logger.info(exception.getMessage() + exception);
        } catch (EncodeException exception) {
            Logger.info(exception.getMessage() + exception);
        }
    }

    // Returns at once; the check, the connection and any retries all run on a single background
    // thread.
    public void connect(SocketListener handler, final String endpoint) {
        Logger.trace(getClass().getName() + Thread.currentThread().getStackTrace()[2].getMethodName());
        Logger.info(StringHelper.substring("", 147) + endpoint);

        this.handler = handler;

        final WebSocketClient client = this;
        ExecutorService connector = Executors.newSingleThreadExecutor();
        connector.execute(new Runnable() {

            // A single counter covers both failed checks and failed connections, so failures of
            // either kind share one limit.
            private int attempts = 0;

            // Checks and connects, retrying 300 ms apart; gives up after the fourth failure
            @Override
            public void run() {
                do {
                    boolean verified = false;
                    try {
                        // Only a result of 0 counts as verified; any other value, or one of the
                        // three caught exceptions, counts as a failed attempt.
                        if (CertChecker.checkUrl(StringHelper.substring("", 38) + endpoint, true) == 0) {
                            Logger.info(StringHelper.substring("", 4));
                            verified = true;
                        } else {
                            Logger.info(StringHelper.substring("", 22));
                        }
                    } catch (SdkException exception) {
                        Logger.error(exception.getMessage(), exception);
                    } catch (VerificationException exception) {
                        Logger.error(exception.getMessage(), exception);
                    } catch (DecodeException3 exception) {
                        Logger.error(exception.getMessage(), exception);
                    }
                    if (!verified) {
                        attempts++;
                        Logger.info(StringHelper.substring("", 3) + attempts);
                    } else {
                        ClientManager manager = ClientManager.createClient();
                        manager.getProperties().put(StringHelper.substring("", 6), 10000);

                        try {
                            Logger.info(StringHelper.substring("", 6));
                            // On success the thread returns without calling onDisconnect; from
                            // then on, events reach the listener through onOpen.
                            manager.connectToServer(client, URI.create(StringHelper.substring("", 5) + endpoint));
                            Logger.info(StringHelper.substring("", 129));
                            return;
                        } catch (DeploymentException exception) {
                            Logger.error(exception.getMessage(), exception);
                        } catch (IOException exception) {
                            Logger.error(exception.getMessage(), exception);
                        }
                        attempts++;
                        Logger.info(StringHelper.substring("", 957) + attempts);
                    }
                    // With attempts 1 to 3 the loop sleeps and retries; the fourth failure breaks
                    // out, so there are at most four attempts and three 300 ms pauses.
                    if (attempts > 3)
                        break;
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                        // ignored; the next attempt follows anyway
                    }
                } while (true);

                // Reached only when every attempt failed, so the listener gets onDisconnect here,
                // not onClosed.
                WebSocketClient.this.handler.onDisconnect();
            }
        });
        // shutdown stops the executor from taking new tasks while the retry loop already submitted
        // keeps running.
        connector.shutdown();
    }
}

/*
 * Maintains one XMPP client connection for the current profile, sends a JSON-encoded command body
 * to another device and reports its delivery through an XmppMessageListener, and turns incoming
 * sysControl startPlay messages into a broadcast Intent. init builds the Smack connection from
 * profile credentials and EPG settings, and connectConnection connects and logs in on a background
 * task. The authenticated callback then announces presence and sends any body that sendMessage
 * queued. Each send arms a Handler timeout that the reply callback cancels, and the listener hears
 * messageReceived, messageFailed or messageTimeout. The listener, target and pending body are
 * single shared fields, so a newer sendMessage replaces an earlier body that has not been sent.
 */
package com.huawei.bulgaria.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.EpgSettings;
import com.huawei.bulgaria.xmpp.listeners.XmppMessageListener;
import com.huawei.bulgaria.xmpp.messages.ImpStanza;
import com.huawei.bulgaria.xmpp.messages.SwipeMessage;
import com.huawei.bulgaria.xmpp.messages.SwipeMessageBody;
import com.huawei.bulgaria.xmpp.messages.base.StbMessageBody;
import com.stanfy.gsonxml.GsonXml;

import java.io.IOException;
import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.AbstractListFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.stringencoder.Base64;
import org.jivesoftware.smack.util.stringencoder.Base64UrlSafeEncoder;
import org.jxmpp.jid.DomainBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

@Singleton
public class XmppManager {
    /**
     * Action of the Intent broadcast for a startPlay request; the EXTRA_ keys below carry its
     * media code, media type, play-by-bookmark and play-by-time values, copied from the message
     * body.
     */
    public static final String BROADCAST_SWIPE_RECEIVED = "BROADCAST_SWIPE_RECEIVED";

    public static final String EXTRA_SWIPE_MEDIA_CODE = "EXTRA_SWIPE_MEDIA_CODE";
    public static final String EXTRA_SWIPE_MEDIA_TYPE = "EXTRA_SWIPE_MEDIA_TYPE";
    public static final String EXTRA_SWIPE_PLAY_BY_BOOKMARK = "EXTRA_SWIPE_PLAY_BY_BOOKMARK";
    public static final String EXTRA_SWIPE_PLAY_BY_TIME = "EXTRA_SWIPE_PLAY_BY_TIME";

    /**
     * Namespace and element name of the delivery receipt extension: a normal-type reply carrying
     * it counts as success, and one without it counts as failure.
     */
    private static final String MESSAGE_RECEIVED_NAMESPACE_NAME = "urn:xmpp:receipts";
    private static final String MESSAGE_RECEIVED_EXTENSION_NAME = "received";
    /**
     * Delay before the Handler reports a timeout for a sent message; the reply callback removes
     * the pending timeout message if a reply arrives first.
     */
    private static final int XMPP_TIMEOUT_MILLIS = 5000;
    /**
     * Used only as the what code of the Handler timeout message, so that removeMessages and
     * handleMessage can match it.
     */
    private static final int MESSAGE_XMPP_TIMEOUT = 3451;

    private final ApiFactory apiFactory;
    private final Gson gson;
    private final GsonXml gsonXml;

    private AbstractXMPPConnection connection;
    private Context context;

    private String user;
    private String password;
    private String host;
    private int port;
    private String domain;

    private String currentDeviceId;
    private String targetDeviceId;
    /**
     * Body waiting to be sent once login completes; it is cleared after sending or when
     * notifyMessageFailed reports it, so that method reports a given queued body only once.
     */
    private StbMessageBody stbMessageBody;

    /**
     * Set by connectConnection and the connection listener; the send path checks
     * connection.isConnected() rather than this flag.
     */
    private boolean isConnected;

    private boolean isLoggedIn;

    /**
     * The Handler is created along with the instance, so it binds to the constructing thread's
     * Looper and timeout callbacks run on that thread.
     */
    private MessageHandler handler = new MessageHandler(this);
    private XmppMessageListener xmppMessageListener;

    @Inject
    public XmppManager(ApiFactory apiFactory, Gson gson, GsonXml gsonXml) {
        this.domain = "";
        this.host = "";
        this.apiFactory = apiFactory;
        this.gson = gson;
        this.gsonXml = gsonXml;
    }

    /**
     * Does nothing if a live connection exists or no profile is loaded. Otherwise it reads
     * credentials, host, domain and port and builds a new, not yet connected XMPPTCPConnection
     * with listeners attached. A bad port or domain returns before a connection object is built,
     * which leaves the connection field unchanged.
     */
    public void init() {
        if(connection != null && connection.isConnected()){
            return;
        }
        if (apiFactory.getCurrentProfile() == null) {
            return;
        }
        // These process-wide settings route Smack's hostname verification and Base64 coding
        // through Android-side implementations; they are set again on each init that gets this
        // far.
        SmackConfiguration.setDefaultHostnameVerifier(new StrictHostnameVerifier());
        Base64.setEncoder(AndroidBase64Encoder.getInstance());
        Base64UrlSafeEncoder.setEncoder(AndroidBase64UrlSafeEncoder.getInstance());

        // The profile id serves as the XMPP username, and the device logical id becomes the
        // connection resource.
        user = apiFactory.getCurrentProfile().getId();
        password = apiFactory.getCurrentProfile().getPassword();
        host = apiFactory.getEpgSetting(EpgSettings.OTT_IMP_IP);
        domain = apiFactory.getEpgSetting(EpgSettings.IM_DOMAIN);
        currentDeviceId = apiFactory.getDeviceLogicalId();
        try {
            // A missing or non-numeric OTT_XMPP_PORT value makes parseInt throw, and init returns
            // before building a connection.
            port = Integer.parseInt(apiFactory.getEpgSetting(EpgSettings.OTT_XMPP_PORT));
        }catch (Exception e){
            Log.e("VIVACOM-TVGO-XMPP", "Invalid XMPP port setting", e);
            return;
        }
        XMPPTCPConnectionConfiguration.Builder configBuilder = XMPPTCPConnectionConfiguration.builder();
        configBuilder.setUsernameAndPassword(user, password);

        try {
            configBuilder.setResource(currentDeviceId);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        // TLS is mandatory, so connecting fails if the server cannot start it.
        configBuilder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
        configBuilder.setDebuggerEnabled(false);
        configBuilder.setConnectTimeout(Constants.XMPP_CONNECTION_TIMEOUT);
        DomainBareJid domainAndPort = null;

        try {
            domainAndPort = JidCreate.domainBareFrom(domain);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            return;
        }

        configBuilder.setXmppDomain(domainAndPort);
        configBuilder.setHost(host);
        configBuilder.setPort(port);
        XMPPTCPConnectionConfiguration config = configBuilder.build();
        connection = new XMPPTCPConnection(config);
        // Stanzas Smack cannot parse are still passed to handleStbMessage as raw content, so
        // custom payloads reach the same handler as parsed ones.
        connection.setParsingExceptionCallback(stanza -> handleStbMessage(stanza.getContent().toString()));
        connection.setFromMode(XMPPConnection.FromMode.USER);
        connection.setPacketReplyTimeout(Constants.XMPP_PACKET_TIMEOUT);
        connection.addConnectionListener(connectionListener);
        // A null filter registers the listener for every incoming stanza, and each one is
        // serialized back to XML and passed to handleStbMessage.
        connection.addAsyncStanzaListener(asyncStanzaListener, null);
        // Logs every outgoing stanza; the filter accepts all stanzas and logs them as well.
        connection.addPacketSendingListener(new StanzaListener() {
            @Override
            public void processStanza(Stanza stanza) {
                Log.d("VIVACOM-TVGO-XMPP", "process packet:" + stanza.toXML());
            }
        }, new AbstractListFilter() {
            @Override
            public boolean accept(Stanza stanza) {
                Log.d("VIVACOM-TVGO-XMPP", "Accepted stanza: " + stanza.toXML());
                return true;
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Parses the XML as a SwipeMessage. Only a sysControl message whose JSON body has action
     * functionCall and functionType startPlay causes BROADCAST_SWIPE_RECEIVED to be sent with the
     * four media extras; anything else is ignored. setContext must have been called before such a
     * message arrives.
     */
    private void handleStbMessage(String msg){
        SwipeMessage swipeMessage = gsonXml.fromXml(msg, SwipeMessage.class);
        if(swipeMessage != null){

            if(swipeMessage.isSysControl()){
                String bodyJson = swipeMessage.getBody();
                SwipeMessageBody messageBody = gson.fromJson(bodyJson, SwipeMessageBody.class);
                if(messageBody != null){
                    String action = messageBody.getAction();
                    if ("functionCall".equals(action)){
                        String functionType = messageBody.getFunctionType();
                        if("startPlay".equals(functionType)){

                            Intent intent = new Intent(BROADCAST_SWIPE_RECEIVED);
                            intent.putExtra(EXTRA_SWIPE_MEDIA_CODE, messageBody.getMediaCode());
                            intent.putExtra(EXTRA_SWIPE_MEDIA_TYPE, messageBody.getMediaType());
                            intent.putExtra(EXTRA_SWIPE_PLAY_BY_BOOKMARK, messageBody.getPlayByBookMark());
                            intent.putExtra(EXTRA_SWIPE_PLAY_BY_TIME, messageBody.getPlayByTime());
                            context.sendBroadcast(intent);
                        }
                    }
                }
            }
        }
    }

    private XMPPConnectionListener connectionListener = new XMPPConnectionListener();

    /**
     * Mirrors Smack connection events in isConnected and isLoggedIn; after a reconnect the login
     * flag stays false until authenticated fires again.
     */
    public class XMPPConnectionListener implements ConnectionListener {
        @Override
        public void connected(XMPPConnection connection) {
            Log.d("VIVACOM-TVGO-XMPP", "Connected!");
            isConnected = true;
        }

        @Override
        public void connectionClosed() {
            Log.d("VIVACOM-TVGO-XMPP", "ConnectionCLosed!");
            isConnected = false;
            isLoggedIn = false;
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            Log.d("VIVACOM-TVGO-XMPP", "ConnectionClosedOn!");
            isConnected = false;
            isLoggedIn = false;
        }

        @Override
        public void reconnectingIn(int seconds) {
            Log.d("VIVACOM-TVGO-XMPP", "Reconnectingin!");
            isLoggedIn = false;
        }

        @Override
        public void reconnectionFailed(Exception e) {
            Log.d("VIVACOM-TVGO-XMPP", "ReconnectionFailed!");
            isConnected = false;
            isLoggedIn = false;
        }

        @Override
        public void reconnectionSuccessful() {
            Log.d("VIVACOM-TVGO-XMPP", "ReconnectionSuccessful!");
            isConnected = true;
            isLoggedIn = false;
        }

        /**
         * Runs on each successful login, including after automatic reconnection. It announces
         * availability with priority 127, the highest XMPP allows, and then sends the body queued
         * by sendMessage to targetDeviceId.
         */
        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
            Log.d("VIVACOM-TVGO-XMPP", "Authenticated!");
            isLoggedIn = true;
            Presence p = new Presence(Presence.Type.available,"Online", 127, Presence.Mode.available);
            try {
                XmppManager.this.connection.sendStanza(p);
            } catch (SmackException | InterruptedException e) {
                e.printStackTrace();
            }
            // Send the message that was queued while the connection was being set up
            if(stbMessageBody != null){
                sendXmppMessage(targetDeviceId, stbMessageBody);
                stbMessageBody = null;
            }
        }
    }

    private StanzaListener asyncStanzaListener = new StanzaListener() {
        @Override
        public void processStanza(Stanza packet) {
            Log.d("VIVACOM-TVGO-XMPP", "asyncStanzaListener process packet:" + packet.toXML());
            handleStbMessage(packet.toXML().toString());
        }
    };

    /**
     * Disconnects only a live connection and keeps the connection object, so a later sendMessage
     * reconnects it without calling init.
     */
    public void disconnectConnection(){
        if(connection != null && connection.isConnected()){
            Log.d("VIVACOM-TVGO", "Xmpp Connection Disconnected");
            connection.disconnect();
        }
    }

    /**
     * Stores the listener, target and body, replacing earlier ones, and sends at once if the
     * connection is live. Otherwise it builds the connection if none exists and starts a
     * background connect; the body stays queued for the authenticated callback. For example, on
     * first use the connection is null, so init runs, connectConnection logs in, and authenticated
     * calls sendXmppMessage with the stored target.
     */
    public void sendMessage(String targetDeviceId, StbMessageBody stbMessageBody, XmppMessageListener xmppMessageListener){
        this.xmppMessageListener = xmppMessageListener;
        this.targetDeviceId = targetDeviceId;
        this.stbMessageBody = stbMessageBody;
        if(connection != null && connection.isConnected()){
            sendXmppMessage(targetDeviceId, stbMessageBody);
            this.stbMessageBody = null;
        }else {
            //init connection
            if (connection == null) {
                init();
            }
            connectConnection();
        }

    }

    /**
     * Connects and logs in on an AsyncTask thread. A connect or login error, or a null connection
     * (for example after init returned early), goes to notifyMessageFailed, which calls the
     * listener only while a body is still queued.
     */
    public void connectConnection(){
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                if (connection == null) {
                    notifyMessageFailed();
                    return null;
                }
                try {
                    connection.connect();
                    isConnected = true;
                    Log.d("VIVACOM-TVGO", String.format("Xmpp Login: user = %s resource = %s", user, currentDeviceId));
                    connection.login(user, password);
                } catch (IOException e) {
                    Log.e("VIVACOM-TVGO", e.getMessage());
                    notifyMessageFailed();
                } catch (SmackException e) {
                    Log.e("VIVACOM-TVGO", e.getMessage());
                    notifyMessageFailed();
                } catch (XMPPException e) {
                    Log.e("VIVACOM-TVGO", e.getMessage());
                    notifyMessageFailed();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    notifyMessageFailed();
                }

                return null;
            }
        }.execute();
    }

    private String getFullJid(String serial){
        return String.format("%s@%s/%s", user, domain, serial);
    }

    /**
     * Sends the body as JSON inside an StbStanza built from the target argument and starts the
     * timeout. Only normal-type Message replies reach the callback, which cancels the timeout and
     * ignores roster query replies. A reply with a delivery receipt reports messageReceived, and
     * one without it reports messageFailed. Smack's exception callback also reports failure. With
     * a null target or a closed connection, nothing is sent and no timer starts.
     */
    private void sendXmppMessage(String msg, StbMessageBody stbMessageBody){
        if(connection.isConnected() && msg != null){
            StbStanza stanza = null;
            String bodyXml = gson.toJson(stbMessageBody);
            stanza = new StbStanza(msg, bodyXml);

            // Armed before sending so that a lost reply still ends in messageTimeout; only the
            // reply callback removes it.
            handler.sendEmptyMessageDelayed(MESSAGE_XMPP_TIMEOUT, XMPP_TIMEOUT_MILLIS);
            try {
                connection.sendStanzaWithResponseCallback(stanza, (reply) -> reply instanceof Message && ((Message) reply).getType() == Message.Type.normal, (sentStanza) -> {
                    handler.removeMessages(MESSAGE_XMPP_TIMEOUT);
                    ExtensionElement iq = sentStanza.getExtension("query", "jabber:iq:roster");

                    if(iq != null){
                        Log.d("VIVACOM-TVGO-XMPP", "IQ message received");
                    }else{
                        ImpStanza xmppResponse = gsonXml.fromXml(sentStanza.toXML().toString(), ImpStanza.class);
                        ExtensionElement receivedExtension = sentStanza.getExtension(MESSAGE_RECEIVED_EXTENSION_NAME, MESSAGE_RECEIVED_NAMESPACE_NAME);
                        if(xmppResponse.getType() != null && xmppResponse.getType().equals(Message.Type.normal.name())){
                            if(receivedExtension != null){
                                //SUCCESS
                                xmppMessageListener.messageReceived();
                                Log.d("VIVACOM-TVGO-XMPP", "XmppMessage received:" + sentStanza.toXML());
                            }else{
                                //FAILED
                                xmppMessageListener.messageFailed();
                                Log.d("VIVACOM-TVGO-XMPP", "XmppMessage failed:" + sentStanza.toXML());
                            }
                        }
                    }
                }, (e) ->{
                    Log.e("VIVACOM-TVGO-XMPP", "processException: ", e);
                    xmppMessageListener.messageFailed();
                });
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static and holding the manager through a weak reference, so pending timeout messages do not
     * keep the manager alive; a timeout that arrives after the manager is collected is dropped.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<XmppManager> xmppManager;

        MessageHandler(XmppManager xmppManager) {
            super();
            this.xmppManager = new WeakReference<>(xmppManager);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == MESSAGE_XMPP_TIMEOUT) {
                if(xmppManager.get() != null) {
                    xmppManager.get().notifyMessageTimeout();
                }
            }
        }
    }

    private void notifyMessageTimeout() {
        if(xmppMessageListener != null) {
            xmppMessageListener.messageTimeout();
        }
    }

    /**
     * Clears the queued body before calling the listener, so repeated failures for the same send
     * are reported once; with no queued body, nothing is reported.
     */
    private void notifyMessageFailed() {
        if(xmppMessageListener != null && stbMessageBody != null) {
            stbMessageBody = null;
            xmppMessageListener.messageFailed();
        }
    }
}

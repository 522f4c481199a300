/*
 * Stand-in for the set-top box, a device that is not rebuilt: a plain XMPP client that logs in to the
 * IM server (stubs/xmpp/start-prosody.sh) as the online STB of stubs/server/data.json, i.e. as its
 * deviceToken profile@domain/deviceId with that profile's password, at the EPG config's OTTIMPIP and
 * OTTXMPPPort. It answers each type="sys-ctrl" message with a delivery receipt to the sender
 * (type="normal", <received xmlns="urn:xmpp:receipts" id=".."/>), as a box does, and keeps the
 * message bodies (the startPlay commands) and their senders. Like a box handing its content on, it sends a
 * sys-ctrl command of its own with {@link #send}. Smack 4.2.4 knows no sys-ctrl message type, so those
 * messages arrive through the connection's parsing-exception callback. Not a real box: it plays nothing.
 */
package standin.backend;

import static standin.backend.BackendStandIn.DATA_FILE;
import static standin.backend.BackendStandIn.find;
import static standin.backend.BackendStandIn.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.impl.JidCreate;
import org.xmlpull.v1.XmlPullParser;

public final class SetTopBox {

    private final XMPPTCPConnection connection;
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private final List<String> senders = new CopyOnWriteArrayList<>();

    private SetTopBox(XMPPTCPConnection connection) {
        this.connection = connection;
    }

    /** Logs in as the online set-top box of the data file; returns once it is online. */
    public static SetTopBox start() throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        JsonObject epg = data.getAsJsonObject("epgConfig");
        JsonObject box = null;
        for (JsonElement e : data.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if ("STB".equals(str(d, "terminalType")) && "1".equals(str(d, "isonline"))) {
                box = d;
                break;
            }
        }
        if (box == null) {
            throw new IllegalStateException("no online STB in " + DATA_FILE);
        }
        EntityFullJid jid = JidCreate.entityFullFrom(str(box, "deviceToken"));
        String user = jid.getLocalpart().toString();
        JsonObject profile = find(data.getAsJsonArray("profiles"), "id", user);
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(user, Epg.pinHash(str(profile, "pin")))
                .setXmppDomain(jid.asDomainBareJid())
                .setResource(jid.getResourcepart())
                .setHost(str(epg, "OTTIMPIP"))
                .setPort(Integer.parseInt(str(epg, "OTTXMPPPort")))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .build();
        SetTopBox stb = new SetTopBox(new XMPPTCPConnection(config));
        stb.connection.setParsingExceptionCallback(stanza -> stb.answer(stanza.getContent().toString()));
        stb.connection.connect().login();
        return stb;
    }

    /** The bodies of the sys-ctrl messages received so far, in order. */
    public List<String> commands() {
        return commands;
    }

    /** The full JIDs the sys-ctrl messages came from, in order. */
    public List<String> senders() {
        return senders;
    }

    /** Sends a sys-ctrl message with the given body (a JSON command) to a full JID. */
    public void send(String to, String body) throws Exception {
        Stanza command = new Stanza() {
            @Override
            public String toString() {
                return toXML().toString();
            }

            @Override
            public CharSequence toXML() {
                XmlStringBuilder xml = new XmlStringBuilder();
                xml.halfOpenElement("message").attribute("to", to).attribute("type", "sys-ctrl").rightAngleBracket();
                xml.element("body", body).closeElement("message");
                return xml;
            }
        };
        connection.sendStanza(command);
    }

    public void stop() {
        connection.disconnect();
    }

    private void answer(String xml) throws Exception {
        XmlPullParser parser = PacketParserUtils.getParserFor(xml);
        if (!"message".equals(parser.getName()) || !"sys-ctrl".equals(parser.getAttributeValue("", "type"))) {
            return;
        }
        String from = parser.getAttributeValue("", "from");
        String id = parser.getAttributeValue("", "id");
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "body".equals(parser.getName())) {
                String body = parser.nextText();
                commands.add(body);
                senders.add(from);
                System.out.println("Set-top box: " + body + " from " + from);
                break;
            }
        }
        Message receipt = new Message(JidCreate.from(from), Message.Type.normal);
        receipt.addExtension(StandardExtensionElement.builder("received", "urn:xmpp:receipts")
                .addAttribute("id", id).build());
        connection.sendStanza(receipt);
    }

    public static void main(String[] args) throws Exception {
        SetTopBox stb = start();
        System.out.println("Set-top box online as " + stb.connection.getUser());
        Thread.currentThread().join();
    }
}

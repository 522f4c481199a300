/*
 * Stand-in for the offers/billing API (GET /offers/packages, GET /offers/channels,
 * POST /offers/purchase): camelCase JSON, judged by HTTP status. The packages the data file gives a
 * subscriber are listed as its purchased assets (this month); it answers unpaid: every valid
 * purchase is refused with 412, so nothing becomes paid.
 * Not the real service.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.backend.BackendStandIn.arr;
import static standin.backend.BackendStandIn.contains;
import static standin.backend.BackendStandIn.find;
import static standin.backend.BackendStandIn.obj;
import static standin.backend.BackendStandIn.str;

final class Offers {

    private final JsonObject data;

    Offers(JsonObject data) {
        this.data = data;
    }

    BackendStandIn.Reply handle(boolean post, String path, Map<String, String> query, JsonObject body) {
        if (post && path.equals("purchase")) {
            return purchase(body);
        }
        if (post || !(path.equals("packages") || path.equals("channels"))) {
            return status(404, "not found");
        }
        String subscriberId = query.get("subscriberId");
        JsonObject sub = find(data.getAsJsonArray("subscribers"), "subscriberId", subscriberId);
        if (subscriberId == null || (path.equals("channels") && query.get("channelId") == null)) {
            return status(400, "subscriberId and channelId are required");
        }
        if (sub == null) {
            return status(404, "no such subscriber");
        }
        String channelId = query.get("channelId");
        if (channelId != null && find(data.getAsJsonArray("channels"), "id", channelId) == null) {
            return status(404, "no such channel");
        }
        List<JsonObject> offers = new ArrayList<>();
        List<JsonObject> assets = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            boolean owned = contains(sub.getAsJsonArray("packages"), str(offer, "package"));
            if (owned) {
                assets.add(asset(offer, subscriberId));
            }
            if (!owned && (channelId == null || contains(offer.getAsJsonArray("channelIds"), channelId))) {
                JsonObject copy = offer.deepCopy();
                copy.remove("package");
                copy.remove("channelIds");
                offers.add(copy);
            }
        }
        JsonObject reply = obj("responseHeader", obj("status", "OK"), "hasOpenOrder", false, "offersNotAllowed", false,
                "voucher", obj("currentValue", str(sub, "voucher")), "listOfOffers", arr(offers), "errorCode", 0, "message", "");
        if (channelId == null) {
            reply.add("listofPurchasedAssets", arr(assets));
        }
        return BackendStandIn.Reply.json(reply);
    }

    /** An owned offer as a purchased asset of this month; MRC_BGN is its price without 20 % VAT. */
    private static JsonObject asset(JsonObject offer, String subscriberId) {
        JsonObject item = offer.getAsJsonArray("mainItemsList").get(0).getAsJsonObject()
                .getAsJsonArray("itemsList").get(0).getAsJsonObject();
        JsonArray attributes = item.getAsJsonArray("attributesList").deepCopy();
        double price = Double.parseDouble(str(item, "price")) / 1.20;
        attributes.add(obj("name", "MRC_BGN", "value", String.format(Locale.ROOT, "%.2f", price)));
        LocalDate start = LocalDate.now().withDayOfMonth(1);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MM/dd/yyyy 12:00:00");
        return obj("serviceID", subscriberId, "startDate", start.format(format), "status", "Active", "userVoucher", "0",
                "assetID", "A-" + str(offer, "offerID"), "listOfAttributes", attributes, "productName", str(offer, "offerName"),
                "usedVoucher", "0", "partNum", str(item, "partNum"), "endDate", start.plusMonths(1).format(format));
    }

    private BackendStandIn.Reply purchase(JsonObject body) {
        String offerId = str(body, "offerID");
        String serviceId = str(body, "serviceID");
        if (offerId == null || serviceId == null || str(body, "sourceSystem") == null) {
            return status(400, "offerID, serviceID and sourceSystem are required");
        }
        JsonObject offer = find(data.getAsJsonArray("offers"), "offerID", offerId);
        JsonObject sub = find(data.getAsJsonArray("subscribers"), "subscriberId", serviceId);
        if (offer == null || sub == null) {
            return status(404, "no such offer or subscriber");
        }
        double voucher;
        try {
            voucher = str(body, "usedVoucher") == null ? 0 : Double.parseDouble(str(body, "usedVoucher"));
        } catch (NumberFormatException e) {
            return status(400, "usedVoucher is not an amount");
        }
        if (voucher > Double.parseDouble(str(sub, "voucher")) || contains(sub.getAsJsonArray("packages"), str(offer, "package"))) {
            return status(409, "voucher too small or offer already owned");
        }
        return status(412, "billing is not available: the offer stays unpaid");
    }

    private static BackendStandIn.Reply status(int status, String message) {
        return BackendStandIn.Reply.json(status, obj("retcode", status, "retmsg", message, "errorCode", status));
    }
}

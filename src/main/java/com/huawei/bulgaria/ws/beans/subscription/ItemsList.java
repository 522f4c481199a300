/*
 * Holds one item with its price, part number, id and nested attribute and text arrays. Its values
 * are set through the all-fields constructor or the setters and read back through the getters.
 */
package com.huawei.bulgaria.ws.beans.subscription;

public class ItemsList {

    private AttributesList[] attributesList;
    /**
     * Price is kept as text; nothing here parses or checks it.
     */
    private String price;
    private ItemTextsList[] itemTextsList;
    private String id;
    private String partNum;

    /**
     * The arrays are stored as passed, not copied, so the caller and this object share them and
     * later edits on either side show in both.
     */
    public  ItemsList(AttributesList[] attributesList, String price, ItemTextsList[] itemTextsList, String id, String partNum){
    this.attributesList = attributesList;
    this.price = price;
    this.itemTextsList = itemTextsList;
    this.id = id;
    this.partNum = partNum;
    }

    public void setAttributesList(AttributesList[] attributesList) {
        this.attributesList = attributesList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setItemTextsList(ItemTextsList[] itemTextsList) {
        this.itemTextsList = itemTextsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public AttributesList[] getAttributesList() {
        return attributesList;
    }

    public String getPrice() {
        return price;
    }

    public ItemTextsList[] getItemTextsList() {
        return itemTextsList;
    }

    public String getId() {
        return id;
    }

    public String getPartNum() {
        return partNum;
    }

}

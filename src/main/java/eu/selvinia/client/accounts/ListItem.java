/*
 * Pairs a value with a view type string. ViewType holds the CONTENT string found in data and the
 * byte codes the adapter uses for its two row kinds.
 */
package eu.selvinia.client.accounts;

public class ListItem<K> {

    public static class ViewType{
        public static final String CONTENT = "CONTENT";

        public static final byte HEADER_TYPE = 0x00;
        public static final byte CONTENT_TYPE = 0x01;
    }

    private K value;
    private String viewType;

    public ListItem(K item, String viewType) {
        this.value = item;
        this.viewType = viewType;
    }

    public K getValue() {
        return value;
    }

    public String getViewType() {
        return viewType;
    }

}

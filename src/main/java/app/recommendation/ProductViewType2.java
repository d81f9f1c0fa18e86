/*
 * Lists three item kinds, each tied to a fixed int view type from 0 to 2, which getViewType
 * returns.
 */
package app.recommendation;

public enum ProductViewType2 {

    ProductType(0),
    BannerType(1),
    ProductTazedirektType(2);

    private final int viewType;

    ProductViewType2(int type){
        this.viewType = type;
    }

    public int getViewType() {
        return viewType;
    }
}

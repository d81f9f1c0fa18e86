package favorites;

/**
 * Written here (declared nowhere in the tree): what FavoriteFoodsFragmentHolder implements, the favourite-foods
 * screen as the favourite rows see it. No member is called through it.
 */
public interface FavoriteFoodsCallback {
}

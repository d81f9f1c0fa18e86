/*
 * Wallet step states; ComposeLambda case 0 passes one to QrStepSection.
 */
package unnamed;

public enum WalletState {
    Initial,
    WalletActivated,
    QRView
}

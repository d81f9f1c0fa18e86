package app.binding2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.converter.ProductConverter;
import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.ui.cart.fragment.CartQuantityListener;
import com.branotra.sm.ui.cart.fragment.CartViewModel;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.food.RestaurantDeliveryInfoLayout;

import action.PlatformBridge;
import app.cart.adapter.CartItemViewHolder;
import app.checkout.slots.OnConfirmListener;
import app.heartbeat.SessionHooks;
import app.hooks.DefaultHooks;
import app.integration.IntegrationHooks;
import app.location.bridge.LocationBridge;
import app.parsing.ImageHeaderParser;
import app.resources.LayoutIds;
import app.support.CredentialRequest;
import branches.WhenBranches;
import builders.TypeList;
import bytes.ByteArrays;
import chain.Hook;
import checks.Guards;
import cipher.CipherState;
import classdata.ClassDataRecord;
import classdata.ClassFinder;
import classes.ClassRef;
import app.classpath.ClassFileKey;
import config.FetchConfig;
import crypto.CipherHandler;
import crypto.CipherParams;
import decoders.FallbackResolver;
import decoding.DecoderDelegate;
import descriptors.ClassifierRef;
import descriptors.TypeParameterRef;
import erasure.AttributeHolder;
import erasure.ErasureAttributes;
import errors.ErrorReporter;
import errortypes.ErrorTypeRef;
import fetching.ImageFetcher;
import formats.ImageConstants;
import formats.ImageType;
import functions.FunctionWrapper;
import images.DecodedImage;
import images.EncodedImageData;
import images.QualityLevel;
import images.StaticBitmapImage;
import keys.KeyMaterial;
import lazy.LazyValue;
import mapping.ModelMapper;
import names.ClassIdentifier;
import options.DecodeOptions;
import platform.PlatformBitmapDecoder;
import pooling.BundleWrapper;
import pooling.CountedPool;
import pooling.PoolEntry;
import pooling.RatingRequestFactory;
import app.reflect.ClassIdMapper;
import references.Callback;
import references.ManagedReference;
import storage.LazyFactory;
import storage.TypeResolver;
import typeutil.TypeArguments;
import types.ErasureKey;
import types.FlexibleTypeRef;
import types.ProjectionVariance;
import types.SimpleTypeRef;
import types.StarTypeArgument;
import types.Substitution;
import types.Substitutor;
import types.TypeArgument;
import types.TypeRef;
import types.TypeRefs;
import types.TypeSupplier;
import types.UnwrappedTypeRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class BindingWrapper implements ViewBinding, Callback, CipherHandler, FallbackResolver,
        com.datadog.android.core.persistence.a_2, OnConfirmListener, ClassFinder {
    // Selects which role this instance plays and how holder/delegate are read.
    public final int kind;
    public Object holder;
    public Object delegate;

    public BindingWrapper(int kind, Object accountHeaderBinding, Object ratingRequestFactory) {
        this.kind = kind;
        this.holder = accountHeaderBinding;
        this.delegate = ratingRequestFactory;
    }

    public BindingWrapper(AttributeHolder attrs) {
        this.kind = 17;
        LazyFactory factory = new LazyFactory("Type parameter upper bound erasure results");
        FunctionWrapper initializer = new FunctionWrapper(this, 22);
        LazyValue lazyValue = new LazyValue(initializer);
        this.holder = lazyValue;
        this.delegate = factory.createMemoizedFunction(new TypeSupplier(this, 1));
    }

    public BindingWrapper() {
        this.kind = 13;
    }

    public BindingWrapper(AccountHeaderBinding headerBinding) {
        this.kind = 15;
        headerBinding.getClass();
        this.holder = ((RatingRequestFactory) headerBinding.holder);
        this.delegate = ((PlatformBridge) headerBinding.delegate);
    }

    public BindingWrapper(LocationBridge bridge) {
        this.kind = 14;
        this.delegate = bridge;
        this.holder = new short[768];
    }

    public BindingWrapper(PlatformBitmapDecoder decoder) {
        this.kind = 20;
        this.delegate = new DecoderDelegate(this, 3);
        this.holder = decoder;
    }

    public BindingWrapper(CountedPool pool, PoolEntry entry) {
        this.kind = 12;
        this.delegate = pool;
        this.holder = entry;
    }

    public BindingWrapper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 22: {
                this.holder = context;
                this.delegate = null;
                return;
            }
            default: {
                this.holder = context;
                com.datadog.android.core.internal.system.m sourceInfo =
                        new com.datadog.android.core.internal.system.m('\u0000', 14);
                this.delegate = sourceInfo;
                sourceInfo.m(context.getApplicationInfo().sourceDir);
                return;
            }
        }
    }

    // Takes a file lock shared between processes; returns null when it can't be acquired.
    public static BindingWrapper acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = channel.lock();
            return new BindingWrapper(16, channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public static BindingWrapper inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(LayoutIds.item_product_footers, parent, false);
        if (rootView != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) rootView;
            return new BindingWrapper(2, layout, layout);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    @Override
    public void onConfirm() {
        CartItemViewHolder viewHolder = (CartItemViewHolder) this.holder;
        CartItemInfo cartItem = (CartItemInfo) this.delegate;
        viewHolder.getClass();
        CartQuantityListener listener = viewHolder.adapter.listener;
        ProductModel model = ProductConverter.INSTANCE.convertToProductModel(cartItem);
        int quantity = ((NumberPickerButton) viewHolder.binding.quantityPicker).value;
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        listener.getClass();
        model.getClass();
        CartViewModel.updateQuantity$default(listener.fragment.requireContext(), model, 0, quantity,
                bindingAdapterPosition, "sepetim", "cart", false, false, 0, 960);
    }

    @Override
    public ClassDataRecord findClassData(ClassIdentifier classId) {
        classId.getClass();
        com.tapadoo.alerter.f callList = (com.tapadoo.alerter.f) this.holder;
        ImageFetcher fetcher = (ImageFetcher) this.delegate;
        fetcher.getComponents().configuration.getClass();
        ClassFileKey key = com.facebook.imagepipeline.nativecode.b_2.i(callList, classId, FetchConfig.DEFAULT);
        if (key == null) {
            return null;
        }
        ClassIdMapper.classIdOf(key.javaClass).equals(classId);
        return fetcher.fetch(key);
    }

    public StaticBitmapImage decodeStream(EncodedImageData encodedImage, DecodeOptions opt) {
        ManagedReference ref = ((PlatformBitmapDecoder) this.holder).decode(encodedImage, opt.bitmapConfig);
        StaticBitmapImage rs;
        try {
            ref.getClass();
            QualityLevel quality = QualityLevel.FULL;
            encodedImage.parseMetadataIfNeeded();
            int width = encodedImage.width;
            encodedImage.parseMetadataIfNeeded();
            int height = encodedImage.height;
            int unset = StaticBitmapImage.UNSET;
            rs = new StaticBitmapImage(ref, quality, width, height);
            Boolean rounded = Boolean.FALSE;
            if (StaticBitmapImage.SUPPORTED_EXTRAS.contains("is_rounded")) {
                rs.extras.put("is_rounded", rounded);
            }
        } catch (Throwable e) {
            ManagedReference.closeSafely(ref);
            throw e;
        }
        ref.close();
        return rs;
    }

    @Override
    public DecodedImage decodeWithStream(EncodedImageData encodedImage, int length, QualityLevel qualityLevel,
            DecodeOptions decodeOptions) {
        decodeOptions.getClass();
        encodedImage.parseMetadataIfNeeded();
        ImageType imageType = encodedImage.imageType;
        if (imageType == null || imageType == ImageType.UNKNOWN) {
            InputStream stream = encodedImage.getInputStream();
            if (stream != null) {
                Object formatCheckers = ImageConstants.DEFAULT;
                ImageType detectedType;
                try {
                    detectedType = ImageHeaderParser.detectType(stream);
                } catch (IOException e) {
                    Guards.propagate(e);
                    throw null;
                }
                encodedImage.imageType = detectedType;
            }
        }

        return ((DecoderDelegate) this.delegate).decodeWithStream(encodedImage, length, qualityLevel, decodeOptions);
    }

    public com.datadog.android.core.internal.system.m createInterceptorChain() {
        SessionHooks sessionHooks = new SessionHooks(15);
        Context context = (Context) this.holder;
        com.datadog.android.core.internal.system.m sourceInfo =
                (com.datadog.android.core.internal.system.m) this.delegate;
        Hook[] hooks = new Hook[]{sessionHooks, new CredentialRequest(context, sourceInfo), new IntegrationHooks(),
                new DefaultHooks(15), new SessionHooks(15), new AccountHeaderBinding(26, context, sourceInfo)};
        return new com.datadog.android.core.internal.system.m(hooks);
    }

    @Override
    public String g(Object object) {
        object.getClass();
        Object object2 = ((ModelMapper) this.holder).map(object);
        if (object2 == null) {
            return null;
        } else {
            return ((com.datadog.android.core.persistence.a_2) this.delegate).g(object2);
        }
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return (ScrollView) this.holder;
            case 1:
                return (ConstraintLayout) this.holder;
            case 2:
                return (LinearLayoutCompat) this.holder;
            case 3:
                return (ChipGroup) this.holder;
            case 4:
                return (ConstraintLayout) this.holder;
            case 5:
                return (CardView) this.holder;
            case 6:
                return (MaterialCardView) this.holder;
            case 7:
                return (MaterialTextView) this.holder;
            case 8:
                return (ConstraintLayout) this.holder;
            case 9:
                return (MaterialCardView) this.holder;
            case 10:
                return (RestaurantDeliveryInfoLayout) this.holder;
            default:
                return (CardView) this.holder;
        }
    }

    public CipherState initCipher(CipherParams cipherParams) {
        Object sharedState = CipherState.SHARED;
        KeyMaterial keyMaterial = (KeyMaterial) this.holder;
        byte[] bytes = (byte[]) this.delegate;
        CipherState state = new CipherState();
        state.sequence = 0L;
        state.finished = false;
        state.params = cipherParams;
        state.keyMaterial = keyMaterial;
        state.keySize = 384;
        state.finished = false;
        ((BundleWrapper) cipherParams).getClass();
        state.initKeys(state.expand(384, ByteArrays.concat(state.info(), bytes)), state.key = new byte[32],
                state.nonce = new byte[16]);
        state.sequence = 1L;
        return state;
    }

    public UnwrappedTypeRef resolveFallbackType(ErasureAttributes attributes) {
        SimpleTypeRef defaultType = attributes.defaultType;
        if (defaultType != null) {
            UnwrappedTypeRef unwrappedType = TypeArguments.starProjected(defaultType);
            if (unwrappedType != null) {
                return unwrappedType;
            }
        }
        return (ErrorTypeRef) ((LazyValue) this.holder).getValue();
    }

    public TypeRef createType(TypeParameterRef typeParameter, ErasureAttributes attributes) {
        typeParameter.getClass();
        attributes.getClass();
        ErasureKey key = new ErasureKey(typeParameter, attributes);
        return (TypeRef) ((TypeResolver) this.delegate).invoke(key);
    }

    public void releaseLock() {
        try {
            ((FileLock) this.delegate).release();
            ((FileChannel) this.holder).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    // Erases the upper bounds of a type parameter, replacing unresolved arguments with star projections.
    public TypeList collectSupertypes(Substitutor substitutor, List bounds, ErasureAttributes attributes) {
        Substitution substitution = substitutor.substitution;
        TypeList result = new TypeList();
        Iterator iterator = bounds.iterator();
        if (iterator.hasNext()) {
            TypeRef type = (TypeRef) iterator.next();
            ClassifierRef classifier = type.getConstructor().getDeclarationDescriptor();
            if (classifier instanceof ClassRef) {
                Set visited = attributes.visitedTypeParameters;
                UnwrappedTypeRef unwrapped = type.unwrap();
                UnwrappedTypeRef erased;
                if (unwrapped instanceof FlexibleTypeRef) {
                    FlexibleTypeRef flexible = (FlexibleTypeRef) unwrapped;
                    SimpleTypeRef lowerBound = flexible.lowerBound;
                    if (!lowerBound.getConstructor().getParameters().isEmpty()
                            && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = lowerBound.getConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
                            List typeArguments = type.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionsKt.getOrNull(typeArguments, parameter.getIndex());
                            boolean isVisited = visited != null && visited.contains(parameter);
                            lowerArgument: {
                                if (argument != null && !isVisited) {
                                    TypeRef argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break lowerArgument;
                                    }
                                }
                                argument = new StarTypeArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        lowerBound = TypeRefs.replaceArguments$default(lowerBound, arguments, null, 2);
                    }
                    SimpleTypeRef upperBound = flexible.upperBound;
                    if (!upperBound.getConstructor().getParameters().isEmpty()
                            && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = upperBound.getConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
                            List typeArguments = type.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionsKt.getOrNull(typeArguments, parameter.getIndex());
                            boolean isVisited = visited != null && visited.contains(parameter);
                            upperArgument: {
                                if (argument != null && !isVisited) {
                                    TypeRef argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break upperArgument;
                                    }
                                }
                                argument = new StarTypeArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        upperBound = TypeRefs.replaceArguments$default(upperBound, arguments, null, 2);
                    }
                    erased = TypeRefs.flexibleType(lowerBound, upperBound);
                } else {
                    if (!(unwrapped instanceof SimpleTypeRef)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    SimpleTypeRef simpleType = (SimpleTypeRef) unwrapped;
                    if (!simpleType.getConstructor().getParameters().isEmpty()
                            && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = simpleType.getConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
                            List typeArguments = type.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionsKt.getOrNull(typeArguments, parameter.getIndex());
                            boolean isVisited = visited != null && visited.contains(parameter);
                            simpleArgument: {
                                if (argument != null && !isVisited) {
                                    TypeRef argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break simpleArgument;
                                    }
                                }
                                argument = new StarTypeArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        erased = TypeRefs.replaceArguments$default(simpleType, arguments, null, 2);
                    } else {
                        erased = simpleType;
                    }
                }
                result.add(substitutor.safeSubstitute(TypeRefs.inheritEnhancement(erased, unwrapped),
                        ProjectionVariance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameterRef) {
                Set visited = attributes.visitedTypeParameters;
                if (visited != null && visited.contains(classifier)) {
                    result.add(this.resolveFallbackType(attributes));
                } else {
                    List upperBounds = ((TypeParameterRef) classifier).getUpperBounds();
                    upperBounds.getClass();
                    result.addAll(this.collectSupertypes(substitutor, upperBounds, attributes));
                }
            }
        }
        return result.build();
    }

    @Override
    public void release(Object object) {
        CountedPool pool = (CountedPool) this.delegate;
        PoolEntry entry = (PoolEntry) this.holder;
        ManagedReference reference;
        synchronized (pool) {
            synchronized (pool) {
                Guards.checkState(entry.clientCount > 0);
                entry.clientCount--;
            }

            synchronized (pool) {
                if (!entry.isOrphan && entry.clientCount == 0) {
                    ((CredentialRequest) pool.exclusiveEntries).putEntry(entry.key, entry);
                }
            }

            reference = pool.takeReference(entry);
        }

        ManagedReference.closeSafely(reference);
        pool.maybeUpdateParams();
        pool.maybeEvict();
    }
}

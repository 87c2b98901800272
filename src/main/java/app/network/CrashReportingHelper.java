/*
 * One class that fills several callback roles, chosen by the constructor and the kind field: a
 * lazily created cache directory, success and failure handlers that forward to an eG listener or
 * update a dM queue, a decrypt helper, and a Task continuation. The fields value and owner hold
 * different types in each role, and every method casts them, so each method works only on an
 * instance built by its matching constructor.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.Kc_2;
import com.google.android.gms.internal.ads.LX;
import com.google.android.gms.internal.ads.MX;
import com.google.android.gms.internal.ads.Nl;
import com.google.android.gms.internal.ads.PO;
import com.google.android.gms.internal.ads.Pr;
import com.google.android.gms.internal.ads.XU;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.cM;
import com.google.android.gms.internal.ads.dM;
import com.google.android.gms.internal.ads.eG;
import com.google.android.gms.internal.ads.qU;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskImpl;
import tasks.Tasks;

import app.installation2.CrashController;
import app.installation2.CrashFileFilter;
import app.installation2.DataCollectionGate;

import worker.TaskExecutor;

import reports.SendReportsContinuation;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.Iterator;

import storage.FileStore;
import storage.FileUtils;

public final class CrashReportingHelper implements c6_2, qU, SuccessContinuation {

    /**
     * 2 selects forwarding to eG in zza and zzb, and any other kind takes the dM path; the Context
     * constructor sets 1 and the PO constructor sets 4.
     */
    public final int kind;
    public Object value;
    public final Object owner;

    @Override
    public File zza_4() {
        // The first call creates the volley directory under the Context's cache dir and keeps it
        // in value; later calls return that same File.
        if ((File) value == null) {
            value = new File(((Context) owner).getCacheDir(), "volley");
        }
        return (File) value;
    }

    public CrashReportingHelper(int kind, Object value, Object owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    /**
     * The order is swapped: data becomes owner and key becomes value.
     */
    public CrashReportingHelper(int type, Object data, Object key, boolean useAlt) {
        kind = type;
        value = key;
        owner = data;
    }

    @Override
    public void zza(Throwable throwable) {
        switch (kind) {
            case 2:
                Zr zr = (Zr) owner;
                Nl.f.execute(new Kc_2(zr, 1));
                ((eG) value).zza(throwable);
                break;
            default:
                dM dm = (dM) owner;
                // Clearing d under dm's own lock keeps it in step with zzb, which changes d and c
                // while holding the same lock.
                synchronized (dm) {
                    dm.d = null;
                }
                break;
        }
    }

    public CrashReportingHelper(Context context) {
        kind = 1;
        owner = context;
        value = null;
    }

    public CrashReportingHelper(PO inject) {
        kind = 4;
        owner = inject;
    }

    /**
     * Takes the target class from the MX in owner and passes it, with cls.a, to the LX held in
     * value.
     */
    public Object decrypt(XU cls) throws GeneralSecurityException {
        Class<?> type = ((MX) owner).zza();
        return ((LX) value).a(cls.a, type);
    }

    @Override
    public Task then(Object object) {
        Boolean boxed = (Boolean) object;
        boolean flag = boxed;
        CrashController controller = (CrashController) owner;
        Task task;
        // On false, session files accepted by FILE_FILTER and every file in the three report
        // directories are deleted, sendDecision is completed with null, and a finished task is
        // returned.
        if (!flag) {
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            CrashFileFilter filter = CrashController.FILE_FILTER;
            for (Iterator iterator = FileStore.toList(controller.sessionStore.rootDir.listFiles(filter)).iterator(); iterator.hasNext();) {
                File next = (File) iterator.next();
                next.delete();
            }

            FileStore fileStore = controller.reportManager.reportStore.fileStore;
            FileUtils.deleteAll(FileStore.toList(fileStore.reportsDir.listFiles()));
            FileUtils.deleteAll(FileStore.toList(fileStore.priorityReportsDir.listFiles()));
            FileUtils.deleteAll(FileStore.toList(fileStore.nativeReportsDir.listFiles()));
            controller.sendDecision.setResult(null);
            task = Tasks.forResult(null);
        } else {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            boolean trueFlag = boxed;
            DataCollectionGate gate = controller.dataCollection;
            if (!trueFlag) {
                gate.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            // collectionTask is completed with null first; the SendReportsContinuation then runs
            // on the worker's executor only after the TaskImpl in value succeeds.
            gate.collectionTask.setResult(null);

            TaskExecutor executor = controller.worker.executor;
            SendReportsContinuation continuation = new SendReportsContinuation(this);
            task = ((TaskImpl) value).onSuccessTask(executor, continuation);
        }
        return task;
    }

    @Override
    public void zzb(Object object) {
        switch (kind) {
            case 2:
                Pr pr = (Pr) object;
                Zr zr = (Zr) owner;
                Nl.f.execute(new Kc_2(zr, 1));
                ((eG) value).zzb(pr);
                break;
            default:
                Void response = (Void) object;
                dM dm = (dM) owner;
                synchronized (dm) {
                    dm.d = null;
                    // The cM held in value goes back to the head of dm.c, and dm.a() runs only
                    // when dm.e equals 1.
                    dm.c.addFirst((cM) value);
                    if (dm.e == 1) {
                        dm.a();
                    }
                }
                break;
        }
    }
}

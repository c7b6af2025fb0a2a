package app.callbacks;

// Stand-in names of the library-internal cases kept in comments below, and their real imports.
/*
import ui.agents.AgentsRecordViewModel;
import ui.agents.ItemBindingCoroutine;

import analytics.ListenerState;
import analytics.ListenerWrapper;

import android.database.Cursor;
import android.location.Location;
import android.util.Log;

import androidx.fragment.app.v0_2;
import androidx.lifecycle.Observer;

import binders.ItemBinder;

import bindings.ItemBinding;

import connector.AnalyticsConnector;
import connector.ListenerRegistration;

import coroutines.CoroutineLauncher;

import deferred.AnalyticsDeferred;
import deferred.Provider;

import dispatch.Dispatcher;

import dispatching.ListenerDispatcher;

import download.ConfigFileReader;

import events.ListenerEntry;

import executors.ExecutorsHolder;

import app.filter.FilterOption;

import functions.Function1;

import guards.Guard;

import lists.EmptyList;

import app.location.GpsTracker;

import logging.ErrorLogger;

import app.main.ReloadBadgesCoroutine;

import app.navigation.AdItem;
import app.navigation.DefaultArgs;

import receivers.ListenerExecutor;

import app.viewmodel.investment.AdRecordPrimaryViewState;

import retry.RetryPolicy;

import routing.RouteDatabase;

import scopes.ViewModelScopes;

import search.SearchViewModel;

import app.searchmap.SearchMapViewModel;

import store.RecordStore;
import store.ValueLoader;
import store.ValueProvider;

import tasks.ResultSupplier;
import tasks.Task;
import tasks.TaskCompletionHandler;
import tasks.TaskListener;

import app.telemetry.EventActionHandler;

import text.TextCodecs;
*/
import android.location.Location;

import app.location.GpsTracker;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import logging.ErrorLogger;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.zalvelor.MainActivity;
import pl.zalvelor.MainViewModel;
import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.filter.FilterCheckbox;
import pl.zalvelor.model.filter.FilterInput;
import pl.zalvelor.model.filter.FilterMultiCheckbox;
import pl.zalvelor.model.filter.FilterRange;
import pl.zalvelor.model.filter.FilterSelect;
import pl.zalvelor.model.user.User;
import pl.zalvelor.ui.contact.RoomSelectorViewModel;

/**
 * One callback object serving many interfaces. The target's type depends on which interface method
 * is called, and for apply, bind and get also on kind, so kind and target must be paired correctly
 * when it is constructed.
 * R8-merged lambda class of the app: kind 10 binds the room selector rows, kind 13 takes the
 * GpsTracker's last known location.
 */
public final class MultiPurposeListener implements OnItemBind, OnSuccessListener {
   public final int kind;
   public final Object target;

   // Library internals merged into this class by R8 (Facebook's model file reader, Firebase
   // Crashlytics' analytics listener and Tasks helpers): those libraries are not part of this build
   // and the app never builds this class with their kinds, so they stay as comments.
   /*
   @Override
   public final void onFileReady(File file) {
      List slaves = (List)this.target;
      HashMap aliases = RuleConfig.keyAliases;
      ModelParser parser = ModelParser.INSTANCE;
      HashMap tensors;
      parsed: {
         if(!Guard.isDisabled(ModelParser.class)) {
            try {
               // Layout: 4-byte little-endian JSON length, JSON of tensor shapes, then the float data in sorted key order.
               InputStream input = new FileInputStream(file);
               int available = input.available();
               DataInputStream dataInput = new DataInputStream(input);
               byte[] bytes = new byte[available];
               dataInput.readFully(bytes);
               dataInput.close();
               if(available >= 4) {
                  int dimIndex = 0;
                  ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                  header.order(ByteOrder.LITTLE_ENDIAN);
                  int jsonLength = header.getInt();
                  // The first tensor's floats start right after the header and the JSON; each
                  // consumed block moves this offset forward.
                  int offset = jsonLength + 4;
                  // A negative length or one longer than the bytes after the header is rejected
                  // before any JSON is decoded.
                  if(jsonLength >= 0 && jsonLength <= available - 4) {
                     String json = new String(bytes, 4, jsonLength, TextCodecs.DEFAULT);
                     JSONObject shapes = new JSONObject(json);
                     JSONArray names = shapes.names();
                     int count = names.length();
                     String[] keys = new String[count];
                     int last = count - 1;
                     if(last >= 0) {
                        int nameIndex = 0;
                        while(true) {
                           int next = nameIndex + 1;
                           keys[nameIndex] = names.getString(nameIndex);
                           if(next > last) {
                              break;
                           }

                           nameIndex = next;
                        }
                     }

                     // Sorting the key names fixes the order in which data blocks are taken from
                     // the file, so the key order inside the JSON has no effect. With keys "b" and
                     // "a", the first block belongs to "a".
                     if(count > 1) {
                        Arrays.sort(keys);
                     }

                     tensors = new HashMap();
                     int keyIndex = 0;
                     while(true) {
                        if(keyIndex >= count) {
                           break parsed;
                        }

                        String key = keys[keyIndex];
                        keyIndex++;
                        if(key == null) {
                           continue;
                        }

                        JSONArray shapeArray = shapes.getJSONArray(key);
                        int dims = shapeArray.length();
                        int[] shape = new int[dims];
                        int lastDim = dims - 1;
                        long total = 1L;
                        if(lastDim >= 0) {
                           while(true) {
                              int nextDim = dimIndex + 1;
                              int dim = shapeArray.getInt(dimIndex);
                              if(dim < 0) {
                                 total = -1L;
                                 break;
                              }

                              shape[dimIndex] = dim;
                              // The product is capped at Integer.MAX_VALUE + 1 so that multiplying
                              // large dimensions cannot overflow a long; a capped value always
                              // exceeds the remaining bytes and fails the next check. For example,
                              // shape [2, 3] gives 6 floats, or 24 bytes. An empty shape gives 1.
                              total = Math.min(total * dim, (long)Integer.MAX_VALUE + 1L);
                              if(nextDim > lastDim) {
                                 break;
                              }

                              dimIndex = nextDim;
                           }
                        }

                        // Breaking here leaves the key loop without completing it, so control
                        // reaches the null assignment below and one bad or oversized tensor
                        // discards every tensor read so far.
                        if(total < 0L || total * 4L > (long)(available - offset)) {
                           break;
                        }

                        int size = (int)total;
                        // This cannot overflow because total * 4 was already checked against the
                        // remaining bytes.
                        int byteCount = size * 4;
                        int end = offset + byteCount;
                        if(end > available) {
                           break;
                        }

                        ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                        data.order(ByteOrder.LITTLE_ENDIAN);
                        FloatTensor tensor = new FloatTensor(shape);
                        data.asFloatBuffer().get(tensor.array, 0, size);
                        tensors.put(key, tensor);
                        offset = end;
                        // The dimension index is shared across keys, so it must go back to zero
                        // before the next shape is read.
                        dimIndex = 0;
                     }
                  }
               }
            } catch (Exception e) {
            } catch (Throwable e) {
               Guard.report(ModelParser.class, e);
            }
         }

         // This is reached on every path that does not finish all keys: the parser is disabled,
         // the file is shorter than 4 bytes, the length is bad, a tensor is bad, or reading
         // throws.
         tensors = null;
      }

      HashMap renamed;
      mapped: {
         // A key whose alias is null discards the whole set.
         aliasMissing: {
            if(tensors != null) {
               renamed = new HashMap();
               Map keyAliases;
               if(!Guard.isDisabled(RuleConfig.class)) {
                  try {
                     keyAliases = RuleConfig.keyAliases;
                  } catch (Throwable e) {
                     Guard.report(RuleConfig.class, e);
                     keyAliases = null;
                  }
               } else {
                  keyAliases = null;
               }

               // Keys with no alias entry keep their own name.
               for(Map.Entry entry : (Set<Map.Entry>)tensors.entrySet()) {
                  String key = (String)entry.getKey();
                  if(keyAliases.containsKey(entry.getKey())) {
                     key = (String)keyAliases.get(entry.getKey());
                     if(key == null) {
                        break aliasMissing;
                     }
                  }

                  renamed.put(key, entry.getValue());
               }

               break mapped;
            }
         }

         renamed = null;
      }

      RuleConfig config;
      // No rules are registered unless every tensor was parsed and renamed and the config
      // constructor did not throw.
      if(renamed != null) {
         try {
            config = new RuleConfig(renamed);
         } catch (Exception e) {
            config = null;
         }
      } else {
         config = null;
      }

      if(config != null) {
         for(ModelRegistry.ModelTask slave : (List<ModelRegistry.ModelTask>)slaves) {
            // For example, name "m" and version 2 give the rule key "m_2_rule".
            String ruleKey = slave.name + "_" + slave.version + "_rule";
            ModelRegistry.ModelTask.Scheduler.register(slave.key, ruleKey, new EventActionHandler(slave, config));
         }
      }

   }

   @Override
   public final Object apply(Object result) {
      switch(this.kind) {
      case 4: {
         Map entriesById = (Map)this.target;
         Cursor cursor = (Cursor)result;
         Object lock = RecordStore.lock;

         // Rows are grouped by the id in column 0 into a set per id, and columns 1 and 2 form the
         // entry. Sets for ids already in the map are extended, not replaced.
         while(cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set entries = (Set)entriesById.get(Long.valueOf(id));
            if(entries == null) {
               entries = new HashSet();
               entriesById.put(Long.valueOf(id), entries);
            }

            entries.add(new RecordStore.RecordEntry(cursor.getString(1), cursor.getString(2)));
         }

         return null;
      }
      default: {
         RecordStore store = (RecordStore)this.target;
         Cursor cursor = (Cursor)result;
         Object lock = RecordStore.lock;

         // Column 0 holds the field code and column 1 its name. Every row is stored with the same
         // drop reason.
         while(cursor.moveToNext()) {
            int code = cursor.getInt(0);
            String name = cursor.getString(1);
            store.setField(code, RetryPolicy.DropReason.MAX_RETRIES_REACHED, name);
         }

         return null;
      }
      }
   }

   @Override
   public final void onProviderAvailable(Provider provider) {
      ListenerState state = (ListenerState)this.target;
      v0_2 logger = v0_2.C;
      logger.n("AnalyticsConnector now available.");
      AnalyticsConnector connector = (AnalyticsConnector)provider.get();
      RouteDatabase route = new RouteDatabase(13, connector);
      ListenerWrapper wrapper = new ListenerWrapper();
      // Registration is tried under the "clx" origin first and falls back to "crash". A null
      // result from both means no listener was registered.
      ListenerRegistration registration = connector.register("clx", wrapper);
      if(registration == null) {
         if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable)null);
         }

         registration = connector.register("crash", wrapper);
         if(registration != null) {
            Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable)null);
         }
      }

      if(registration != null) {
         logger.n("Registered Firebase Analytics listener.");
         ListenerDispatcher ld = new ListenerDispatcher(13);
         ListenerExecutor te = new ListenerExecutor(route, TimeUnit.MILLISECONDS);
         // Pending listeners are copied into the new dispatcher and the dispatcher is published
         // under one lock on state, so code that also locks state cannot add an entry between the
         // copy and the assignment.
         synchronized (state) {
            for(ListenerEntry entry : (ArrayList<ListenerEntry>)state.pendingListeners) {
               ld.add(entry);
            }

            wrapper.dispatcher = ld;
            wrapper.timeout = te;
            state.dispatcher = ld;
            state.timeout = te;
         }
      } else {
         logger.z("Could not register Firebase Analytics listener; a listener is already registered.", null);
      }

   }
   */

   @Override
   public final void onItemBind(ItemBinding binding, int position, Object item) {
      switch(this.kind) {
      // Kinds 9, 11 and the default (agent record, search filters, map list without location)
      // are not built with this class anywhere in the tree.
      /*
      case 9: {
         AgentsRecordViewModel viewModel = (AgentsRecordViewModel)this.target;
         AgentsRecordViewModel.Item agentItem = (AgentsRecordViewModel.Item)item;
         int variableId;
         int layoutId;
         // Description and divider items set no variables and return early. An item of any other
         // unlisted type leaves the binding untouched.
         if(agentItem instanceof AgentsRecordViewModel.Item.SectionItem2) {
            variableId = 38;
            layoutId = R.layout.view_agent_section;
         } else if(agentItem instanceof AgentsRecordViewModel.Item.ServiceItem) {
            variableId = 39;
            layoutId = R.layout.view_agent_service;
         } else if(agentItem instanceof AgentsRecordViewModel.Item.DescriptionItem) {
            binding.viewType = 6;
            binding.layoutId = R.layout.view_agent_description;
            return;
         } else if(agentItem instanceof AgentsRecordViewModel.Item.ShowMoreItem) {
            variableId = 7;
            layoutId = R.layout.view_agent_show_more;
         } else if(agentItem instanceof AgentsRecordViewModel.Item.DividerItem) {
            binding.viewType = 0;
            binding.layoutId = R.layout.view_agent_separator;
            return;
         } else {
            if(!(agentItem instanceof AgentsRecordViewModel.Item.ExpandableItem)) {
               return;
            }

            binding.viewType = 23;
            binding.layoutId = R.layout.view_agent_details_loader;
            // Only an expanded item starts the loading coroutine. A collapsed one just shows the
            // loader layout.
            if(!((AgentsRecordViewModel.Item.ExpandableItem)agentItem).expanded) {
               return;
            }

            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, 0, new ItemBindingCoroutine(agentItem, null), 3);
            return;
         }

         binding.viewType = variableId;
         binding.layoutId = layoutId;
         binding.setVariable(46, viewModel);
         return;
      }
      */
      case 10: {
         RoomSelectorViewModel viewModel = (RoomSelectorViewModel)this.target;
         RoomSelectorViewModel.ViewStateItem row = (RoomSelectorViewModel.ViewStateItem)item;
         if(row instanceof RoomSelectorViewModel.ViewState) {
            binding.variableId(47);
            binding.layoutRes(R.layout.view_rooms_selector_item);
            binding.bindExtra(46, viewModel);
            int background;
            // The first row always gets the "first" background, even when it is also the only row.
            // A null row list counts as empty, so the "last" test cannot match.
            if(position == 0) {
               background = R.drawable.bg_rooms_select_first;
            } else {
               Collection rows = (List)viewModel.visibleItems.getValue();
               if(position == (rows == null ? EmptyList.INSTANCE : rows).size() - 1) {
                  background = R.drawable.bg_rooms_select_last;
               } else {
                  background = R.drawable.bg_rooms_select;
               }
            }

            binding.bindExtra(36, background);
         } else if(row instanceof RoomSelectorViewModel.ViewStateBorder) {
            binding.variableId(47);
            binding.layoutRes(R.layout.view_rooms_selector_border);
         }

         return;
      }
      /*
      case 11: {
         SearchViewModel viewModel = (SearchViewModel)this.target;
         FilterWrapper wrapper = (FilterWrapper)item;
         FilterOption option = wrapper.getFilter();
         int layoutId;
         // All filter kinds share view type 13 and differ only in layout. Unknown filter types
         // leave the binding unset.
         if(option instanceof FilterRange) {
            layoutId = R.layout.view_filter_range;
         } else if(option instanceof FilterCheckbox) {
            layoutId = R.layout.view_filter_checkbox;
         } else if(option instanceof FilterMultiCheckbox) {
            layoutId = R.layout.view_filter_multi_checkbox;
         } else if(option instanceof FilterInput) {
            layoutId = R.layout.view_filter_input;
         } else {
            if(!(option instanceof FilterSelect)) {
               return;
            }

            layoutId = R.layout.view_filter_select;
         }

         binding.viewType = 13;
         binding.layoutId = layoutId;
         binding.setVariable(46, viewModel);
         return;
      }
      default: {
         SearchMapViewModel viewModel = (SearchMapViewModel)this.target;
         AdItem adItem = (AdItem)item;
         if(adItem instanceof AdRecordPrimaryViewState) {
            binding.viewType = 47;
            binding.layoutId = R.layout.view_map_ad_record_no_location;
            binding.setVariable(46, viewModel);
         } else if(adItem instanceof DefaultArgs) {
            binding.viewType = 0;
            binding.layoutId = R.layout.view_map_no_location_record_placeholder;
         }

         return;
      }
      */
      default:
         throw new IllegalArgumentException("unknown kind " + this.kind);
      }
   }

   // MainActivity's user observer: the app uses app.main.UserObserver(8, activity) for it.
   /*
   @Override
   public final void onChanged(Object value) {
      MainActivity activity = (MainActivity)this.target;
      User user = (User)value;
      int startTab = MainActivity.START_TAB_INDEX;
      // The user value itself is not read. Every change reloads the badges.
      MainViewModel viewModel = activity.getMainViewModel();
      CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, 0, new ReloadBadgesCoroutine(viewModel, null), 3);
   }
   */

   @Override
   public final void onSuccess(Object result) {
      GpsTracker tracker = (GpsTracker)this.target;
      Location location = (Location)result;
      ErrorLogger log = ErrorLogger.INSTANCE;
      if(location != null) {
         log.log("GPS lastLocationTime: " + (location.getTime() / (long)1000) + " systemTime: " + (System.currentTimeMillis() / (long)1000) + " diff: " + (System.currentTimeMillis() / (long)1000 - location.getTime() / (long)1000));
         // Both times are truncated to whole seconds before subtracting. A fix stamped 299 s ago
         // is used; one stamped 300 s ago leads to a request for fresh updates.
         long diff = System.currentTimeMillis() / (long)1000 - location.getTime() / (long)1000;
         // A cached fix younger than five minutes is used as is.
         if(diff < 300L) {
            log.log("GPS last location is sufficient");
            Function1 callback = tracker.onLocation;
            // A fresh fix with no callback still returns without requesting updates.
            if(callback != null) {
               callback.invoke(location);
               return;
            }

            return;
         }

         log.log("GPS last location is insufficient, trying current...");
      } else {
         log.log("GPS lastLocation not found, trying current...");
      }

      tracker.requestLocationUpdates();
   }

   public MultiPurposeListener(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /*
   @Override
   public final Object get() {
      // Kind 1 loads from a ValueLoader. Every other kind reads from a ValueProvider.
      switch(this.kind) {
         case 1:
            return ((ValueLoader)this.target).load();
         default:
            return ((ValueProvider)this.target).provide();
      }
   }

   @Override
   public final Object onComplete(Task task) {
      TaskCompletionHandler completion = (TaskCompletionHandler)this.target;
      ExecutorService executor = ExecutorsHolder.EXECUTOR;
      if(task.isSuccessful()) {
         completion.setResult(task.getResult());
      } else {
         Exception error = task.getException();
         // A failed task is expected to carry an exception. If it has none, this throws instead of
         // leaving the completion unset.
         Objects.requireNonNull(error);
         completion.setException(error);
      }

      return null;
   }
   */
}
